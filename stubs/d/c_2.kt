// Stand-in: ActivityResultLauncher, shrunk name.
package d

typealias c_2 = androidx.activity.result.ActivityResultLauncher<String>
