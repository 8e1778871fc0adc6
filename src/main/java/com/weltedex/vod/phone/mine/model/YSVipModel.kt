/*
 * Declares YSVipModel as a class with no members.
 */
package com.weltedex.vod.phone.mine.model

class YSVipModel {
}
