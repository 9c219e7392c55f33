/*
 * Keeps one lazily built Room database, a DAO that forwards every call to it, and three strings
 * the list screens share. The DAO calls db() in each method, so it works before the database
 * exists and follows whatever database is set later through database or instance.
 */
package app.ellatia.dao

import androidx.room.Room
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.room.db.EllatiaDatabase

/** The app's one EllatiaDatabase ("ellatia"), built on first use, and the state the lists share. */
object EllatiaDbHolder {
    @JvmField
    var database: EllatiaDatabase? = null

    /** Also reached as database.DatabaseHolder.instance. */
    var instance: EllatiaDatabase?
        get() = database
        set(value) {
            database = value
        }

    @JvmField
    var category: String = ""

    @JvmField
    var currentTheme: String = ""

    @JvmField
    var tabId: String? = ""

    /**
     * Builds the database only while none is stored; allowMainThreadQueries lets the DAO run on
     * the UI thread without Room throwing.
     */
    @JvmStatic
    fun db(): EllatiaDatabase = database ?: Room.databaseBuilder(MyApplication.getAppContext(), EllatiaDatabase::class.java, "ellatia")
        .allowMainThreadQueries().build().also { database = it }

    /** The DAO of whatever database is current. */
    @JvmField
    val dao: EllatiaDao = object : EllatiaDao {
        // Each call reaches db() first, so the first DAO use is what builds the database.
        override fun getAll() = db().ellatiaDao().all
        override fun getFollowing() = db().ellatiaDao().following
        override fun getById(ellatiaId: Int): Ellatia? = db().ellatiaDao().getById(ellatiaId)
        override fun insert(ellatia: Ellatia) = db().ellatiaDao().insert(ellatia)
        override fun update(ellatia: Ellatia) = db().ellatiaDao().update(ellatia)
        override fun delete(ellatia: Ellatia) = db().ellatiaDao().delete(ellatia)
    }

    /**
     * Same object as dao, so both names share one forwarding DAO.
     */
    @JvmField
    val ellatiaDao: EllatiaDao = dao

    @JvmStatic
    fun findById(id: Int): Ellatia? = dao.getById(id)

    @JvmStatic
    fun insert(ellatia: Ellatia) = dao.insert(ellatia)
}
