package delegate

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

/** The multi-type delegate of BaseDelegateMultiAdapter, as the type resolvers are written: getItemType(position, data). */
abstract class ItemTypeDelegate<T>(@Suppress("UNUSED_PARAMETER") flags: Int) : BaseMultiTypeDelegate<T>() {
    abstract fun getItemType(position: Int, data: MutableList<T>): Int

    /**
     * Swaps the arguments into the (position, data) order the resolvers are written in.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItemType(data: List<T>, position: Int): Int = getItemType(position, data as MutableList<T>)
}
