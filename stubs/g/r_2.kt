// Stand-in: AppCompatActivity, shrunk name.
package g

typealias r_2 = androidx.appcompat.app.AppCompatActivity
