package com.galbeza.ellatia;

/**
 * XML resource IDs (type 0x15). The manifest normally points to these by name, e.g.
 * networkSecurityConfig or the backup rule attributes, so Java code may never read them.
 */
public final class R$xml {
    public static final int backup_rules = 0x7f150003;
    public static final int data_extraction_rules = 0x7f150005;
    public static final int internal_install_path = 0x7f150007;
    public static final int network_security_config = 0x7f15000c;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$xml() {
    }
}
