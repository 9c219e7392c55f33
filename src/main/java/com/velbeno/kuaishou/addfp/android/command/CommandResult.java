/*
 * Holds a command's outcome as an int result plus a success message and an error message, all
 * public mutable fields set only by the constructor; toString builds a text form that begins with
 * the class name and the result.
 */
package com.velbeno.kuaishou.addfp.android.command;

public class CommandResult {
    public int result;

    public String successMsg;

    public String errorMsg;

    public CommandResult(int result, String successMsg, String errorMsg) {
        this.result = result;
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommandResult{result=");
        sb.append(this.result);
        sb.append(", successMsg='");
        android.support.v4.media.d_2.k(sb, this.successMsg, '\'', ", errorMsg='");
        return android.support.v4.media.e_2.e(sb, this.errorMsg, '\'', '}');
    }
}
