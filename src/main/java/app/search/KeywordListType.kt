package app.search

import java.util.ArrayList
import m3.a_2

/**
 * Type token for deserializing a nullable list of nullable strings.
 */
class KeywordListType : a_2<ArrayList<String?>?>()
