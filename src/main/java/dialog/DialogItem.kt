package dialog

/** One ad layout of a dialog, made from its Builder (the layout id). */
class DialogItem(val builder: Builder) {
    /**
     * Holds only the layout id, which DialogItem reads through builder.
     */
    class Builder(val layoutId: Int)
}
