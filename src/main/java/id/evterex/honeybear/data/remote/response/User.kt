package id.evterex.honeybear.data.remote.response

import v8.b_2

/**
 * Every property defaults to an empty string or zero, so the class can be built without arguments.
 */
data class User(
	@b_2("about")
	val about: String = "",

	@b_2("image_small_url")
	val imageSmallUrl: String = "",

	@b_2("location")
	val location: String = "",

	@b_2("id")
	val id: String = "",

	@b_2("pin_count")
	val pinCount: Int = 0,

	@b_2("follower_count")
	val followerCount: Int = 0,

	@b_2("profile_url")
	val profileUrl: String = "",

	@b_2("full_name")
	val fullName: String = "",
)
