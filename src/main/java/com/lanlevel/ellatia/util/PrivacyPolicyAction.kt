/*
 * No-argument callable action that, when invoked, passes a fixed privacy-policy title and address
 * to block.
 */
package com.lanlevel.ellatia.util

class PrivacyPolicyAction(val block: (title: String, url: String) -> Unit) : () -> Unit {
    override fun invoke() = showPolicy()

    private fun showPolicy() {
        block("隐私政策", "https://app.example/privacy-policy.html?medium_id=3")
    }
}
