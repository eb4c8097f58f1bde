package model

/**
 * One intro page: its title, its text and its image's drawable id.
 */
data class IntroSlide(val title: String, val content: String, val image: Int)
