/*
 * Shows short toasts and one looping Lottie loading animation, which is held in a shared field.
 * startLoading picks a path. With a container, the animation is centered in it at 100dp by a
 * ConstraintSet. Without one, it is added at wrap-content size to the Activity's content view.
 * Each path calls stopLoading before it creates a new view, so at most one animation stays
 * attached, and stopLoading detaches that view and drops it.
 */
package com.weltedex.vod.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.weltedex.vod.AppContext

object YSToast {

    /**
     * The single loading view now shown, or null when none is.
     */
    private var animationView: LottieAnimationView? = null

    fun show(message: String?){
        // Null and empty messages both fall back to a fixed default text.
        Toast.makeText(AppContext.instance,message.orEmpty().ifEmpty { "未知错误" },Toast.LENGTH_SHORT).show()
    }

    fun startLoading(constraintLayout: ViewGroup? = null,context: Context = AppContext.instance) {
        constraintLayout?.let {
            start(it,context)
        }?: run {
            start(context)
        }
    }

    private fun start(context: Context = AppContext.instance){
        // A context that is not an Activity yields no content view, so nothing is shown and any
        // current animation keeps running.
        val contentView  = (context as? Activity)?.run {
            this.window?.decorView?.findViewById(android.R.id.content) as? ViewGroup
        }
        contentView?.let {
            stopLoading()
            animationView = LottieAnimationView(context)
            animationView?.layoutParams = ViewGroup.LayoutParams(context.dpToPx(20), context.dpToPx(20))
            animationView?.setAnimation("animation_loading.json") // 设置动画文件名
            animationView?.setRepeatCount(LottieDrawable.INFINITE) // 设置循环播放
            animationView?.playAnimation() // 开始播放动画
            val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            animationView?.layoutParams = params
            it.addView(animationView)
        }
    }

    private fun Context.dpToPx(dp: Int): Int {
        // Scales by density and truncates; e.g. 20 dp at density 2.625 is 52.5, giving 52 px.
        val scale = resources.displayMetrics.density
        return (dp * scale).toInt()
    }


    private fun start(constraintLayout: ViewGroup?,context: Context = AppContext.instance) {
        stopLoading()
        animationView = LottieAnimationView(context)
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        animationView?.layoutParams = params
        animationView?.setAnimation("animation_loading.json") // 设置动画文件名
        animationView?.setRepeatCount(LottieDrawable.INFINITE) // 设置循环播放
        constraintLayout?.addView(animationView) // 将动画视图添加到布局中
        val viewId = View.generateViewId()
        // The id is set before applyTo, which finds the view among the layout's children by this
        // id.
        animationView?.id = viewId
        // 创建 ConstraintSet 对象来设置约束
        val constraintSet = ConstraintSet()
        // The container must be a ConstraintLayout; any other ViewGroup makes this cast throw.
        val loadingLayout = constraintLayout as ConstraintLayout
        constraintSet.constrainWidth(viewId,context.dpToPx(100))
        constraintSet.constrainHeight(viewId,context.dpToPx(100))
        constraintSet.centerHorizontally(viewId,ConstraintSet.PARENT_ID)
        constraintSet.centerVertically(viewId,ConstraintSet.PARENT_ID)

        // 应用约束到 ConstraintLayout
        constraintSet.applyTo(loadingLayout)

        animationView?.playAnimation() // 开始播放动画
    }

    fun stopLoading() {
        // Does nothing when no animation is held.
        animationView?.cancelAnimation()
        // The view is hidden and taken off its parent.
        animationView?.visibility = View.GONE
        (animationView?.parent as? ViewGroup)?.removeView(animationView)
        animationView = null
    }


}
