// Stand-in: Gson's SerializedName, shrunk name.
package v8

typealias b_2 = com.google.gson.annotations.SerializedName
