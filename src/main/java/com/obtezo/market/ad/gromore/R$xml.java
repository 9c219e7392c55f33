package com.obtezo.market.ad.gromore;

public final class R$xml {
    public static final int anythink_bk_gdt_file_path = 2132082688;
    public static final int anythink_bk_tt_file_path = 2132082689;
    public static final int bd_file_paths = 2132082692;
    public static final int gdt_file_path = 2132082694;
    public static final int mb_provider_paths = 2132082698;
    public static final int network_config = 2132082699;
    public static final int pangle_file_paths = 2132082701;
    public static final int sigmob_provider_paths = 2132082702;

    private R$xml() {
    }
}
