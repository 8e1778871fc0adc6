/*
 * Shows YSFunctionalEnum entries as rows with a title and a mipmap icon looked up by name, and
 * sends a tap to a screen chosen for that entry. Each tap first passes a login check. Only then
 * does the when block pick an Intent; for BUY_MOVIE_CARD it may show a two-button dialog instead.
 * The single startActivity at the end launches whichever Intent was chosen, if any.
 */
package com.weltedex.vod.phone.mine.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterYsFunctionalBinding
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.phone.mine.activity.YSAgentActivity
import com.weltedex.vod.phone.mine.activity.YSCollectActivity
import com.weltedex.vod.phone.mine.activity.YSLeaveMessageActivity
import com.weltedex.vod.phone.mine.activity.YSPromotionActivity
import com.weltedex.vod.phone.mine.activity.YSUserActivity
import com.weltedex.vod.phone.mine.alert.YSTwoButtonDialog
import com.weltedex.vod.phone.mine.model.YSFunctionalEnum
import com.weltedex.vod.phone.mine.modules.agent.YSCardOrderActivity
import com.weltedex.vod.phone.mine.modules.agent.YSSelectCardActivity
import com.weltedex.vod.phone.mine.modules.protocol.YSProtocolActivity

/**
 * fragmentManager may be null; it is only used to show the upgrade dialog, and that dialog is
 * skipped when it is null.
 */
class YSFunctionalAdapter(private val fragmentManager: FragmentManager?) :
    BaseQuickAdapter<YSFunctionalEnum, YSFunctionalAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: YSFunctionalEnum?) {
        val binding = holder.binding;
        binding.tvTitle.text = item?.value;
        // getIdentifier returns 0 when no mipmap has the enum's icon name, or when item is null,
        // and setImageResource(0) leaves the view with no image.
        val iconResId = context.resources.getIdentifier(item?.icon, "mipmap", context.packageName);
        binding.ivIcon.setImageResource(iconResId)
        binding.root.setOnClickListener {
            if (item != null) {
                startSpecificActivity(item)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterYsFunctionalBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: AdapterYsFunctionalBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 跳转
     */
    private fun startSpecificActivity(item: YSFunctionalEnum) {

        /**
         * A missing user or a userId below zero counts as logged out. A null userId falls back to
         * -100, so it also goes to login and no feature screen opens.
         */
        if (YSLoginManager.getUserInfo() == null || (YSLoginManager.getUserInfo()?.userId ?: -100) < 0) {
            val intent = Intent(context, YSLoginActivity::class.java)
            context.startActivity(intent)
            return
        }

        /**
         * intent stays null for branches that show a dialog or match nothing, so the final line
         * launches nothing for them.
         */
        var intent: Intent? = null
        when (item) {
            YSFunctionalEnum.MY_COLLECTIONS -> intent = Intent(context, YSCollectActivity::class.java)
            YSFunctionalEnum.OPEN_AGENT -> intent = Intent(context, YSAgentActivity::class.java)
            YSFunctionalEnum.LEAVE_MESSAGE -> intent = Intent(context, YSLeaveMessageActivity::class.java)
            YSFunctionalEnum.MY_USERS -> intent = Intent(context, YSUserActivity::class.java)
            YSFunctionalEnum.BUY_MOVIE_CARD -> {
                // A null userLevel is treated as 0. Levels 0, 1 and 2 get the upgrade prompt, and
                // 3 and above go to card selection; for example, level 2 shows the dialog and
                // level 3 opens YSSelectCardActivity.
                if ((YSLoginManager.getUserInfo()?.userLevel ?: 0) < 3) {
                    fragmentManager?.let {
                        YSTwoButtonDialog.show(it,
                            "提示", "升级运营商 可解锁该功能", "再想想", "去开通") {
                                context.startActivity(Intent(context, YSAgentActivity::class.java))
                            }
                    }
                } else {
                    intent = Intent(context, YSSelectCardActivity::class.java)
                }
            }

            YSFunctionalEnum.MY_PROMOTIONS -> intent = Intent(context, YSPromotionActivity::class.java)
            YSFunctionalEnum.MOVIE_CARD_ORDER -> intent = Intent(context, YSCardOrderActivity::class.java)
            // The protocol screen is told which content to load through the protocolCacheKey
            // extra.
            YSFunctionalEnum.USER_ANNOUNCEMENT -> intent =
                Intent(context, YSProtocolActivity::class.java).putExtra("protocolCacheKey", "6001")

            else -> {}
        }
        /**
         * Enum values not listed above leave intent null, so tapping them does nothing.
         */
        intent?.let { context.startActivity(it) }
    }

}
