package app.episode

/** A pick in the episode picker's range strip. */
interface ItemSelectListener {
    /**
     * Called once for each pick, with the picked position.
     */
    fun onItemSelected(position: Int)
}
