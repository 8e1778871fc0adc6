/*
 * Fixed app-wide constants: an app id and a base share link.
 */
package com.weltedex.vod.conf

object YSConfig {

    const val appId: String = "123456"
    const val appShareLink: String = "http://share.example/"
}
