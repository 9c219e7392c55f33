package app.search

import java.util.ArrayList
import com.google.gson.reflect.TypeToken as a_2

/**
 * Type token for deserializing a nullable list of nullable strings.
 */
class KeywordListType : a_2<ArrayList<String?>?>()
