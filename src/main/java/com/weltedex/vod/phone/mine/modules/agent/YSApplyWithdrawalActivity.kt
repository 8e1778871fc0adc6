package com.weltedex.vod.phone.mine.modules.agent

import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsapplyWithdrawalBinding

/**
 * 申请提现
 */
class YSApplyWithdrawalActivity : BaseViewModelActivity<ActivityYsapplyWithdrawalBinding>()
