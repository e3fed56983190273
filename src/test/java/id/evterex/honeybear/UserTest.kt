/*
 * Parses a JSON object with two snake_case keys through Gson and expects a User equal to one built
 * with only fullName and pinCount. The serialized names must therefore map onto those fields, and
 * every other field must end at its constructor default.
 */
package id.evterex.honeybear

import com.google.gson.Gson
import id.evterex.honeybear.data.remote.response.User
import org.junit.Assert.assertEquals
import org.junit.Test

class UserTest {
    @Test
    fun parsesBySerializedNamesAndKeepsDefaults() {
        val user = Gson().fromJson("""{"full_name":"Ann","pin_count":3}""", User::class.java)
        assertEquals(User(fullName = "Ann", pinCount = 3), user)
    }
}
