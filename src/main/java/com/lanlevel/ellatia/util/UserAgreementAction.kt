/*
 * No-argument callable action that, when invoked, passes a fixed user-agreement title and address
 * to block.
 */
package com.lanlevel.ellatia.util

class UserAgreementAction(val block: (title: String, url: String) -> Unit) : () -> Unit {
    override fun invoke() = showAgreement()

    private fun showAgreement() {
        block("用户服务协议", "https://app.example/user-protocol.html?medium_id=3")
    }
}
