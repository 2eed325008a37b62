/*
 * Maps each remote resource to a fixed HTTP URL on one host, so callers pick a constant and read
 * its url.
 */
package com.alrador.modalisboa.data

enum class Endpoints(val url: String) {
    /**
     * Home, Welcome, NewBlood and About share one page path and differ only by the id query value.
     */
    Home("https://events.example/wp-json/shout/v2/page?id=0"),
    Configuration("https://events.example/wp-json/shout/configuration"),
    Schedule("https://events.example/wp-json/shout/v2/calendar"),
    Welcome("https://events.example/wp-json/shout/v2/page?id=1"),
    NewBlood("https://events.example/wp-json/shout/v2/page?id=2"),
    Quiz("https://events.example/wp-json/shout/v2/quiz"),
    About("https://events.example/wp-json/shout/v2/page?id=4"),
    Authentication("https://events.example/wp-json/shout/v2/auth"),
    /**
     * PasswordRecover extends the Authentication path with a recover segment.
     */
    PasswordRecover("https://events.example/wp-json/shout/v2/auth/recover"),
    CandidateVote("https://events.example/wp-json/shout/v2/vote"),
    CandidateUnvote("https://events.example/wp-json/shout/v2/unvote")
}
