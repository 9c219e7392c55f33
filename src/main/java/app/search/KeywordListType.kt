/*
 * Gson type token that lets a JSON list of nullable strings be read back as an ArrayList.
 */
package app.search

import java.util.ArrayList
import com.google.gson.reflect.TypeToken

class KeywordListType : TypeToken<ArrayList<String?>?>()
