/*
 * Pairs one YSUserInfoModel under user with a list of them under rows; neither has a default.
 */
package com.weltedex.vod.phone.mine.model

import com.weltedex.vod.network.YSBaseModel

data class YSUserModel  (

    var user:YSUserInfoModel,
    var rows:List<YSUserInfoModel>
):YSBaseModel()
