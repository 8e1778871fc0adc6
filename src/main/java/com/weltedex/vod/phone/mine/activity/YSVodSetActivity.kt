/*
 * Shows the signed-in user's settings screen and lets the user change the avatar, nickname, email
 * and invite code, clear the image cache and log out. buildSetting fills each row from
 * YSLoginManager's stored user and wires the click handlers. An avatar change runs from the
 * permission check through the single-image picker and onActivityResult to a multipart upload.
 * After the upload, the user is fetched again and the avatar redrawn. Dialog edits and logout also
 * update the stored user through YSLoginManager.
 */
package com.weltedex.vod.phone.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.R
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsVodSetBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.YSNetwork
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.alert.YSBindEmailDialog
import com.weltedex.vod.phone.mine.alert.YSNicknameDialog
import com.weltedex.vod.phone.mine.modules.protocol.YSProtocolActivity
import com.weltedex.vod.util.YSToast
import java.io.File
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.nereo.multi_image_selector.MultiImageSelector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class YSVodSetActivity : BaseViewModelActivity<ActivityYsVodSetBinding>() {

    /**
     * Request code for the permission prompt, which onRequestPermissionsResult matches to decide
     * whether to open the picker.
     */
    private val storagePermissionCode = 1001

    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    /**
     * Every label reads the stored user, so with no stored user the text rows get null text.
     */
    private fun setControls() {
        setAvatar()
        binding.tvNick.text = YSLoginManager.getUserInfo()?.nickName
        binding.tvVersion.text = getAppVersion(this)
        binding.tvPhone.text = YSLoginManager.getUserInfo()?.userName
        binding.tvEmail.text = YSLoginManager.getUserInfo()?.email
        // Only a userType of exactly "00" shows the unbound label, while any other value, or no
        // user at all, shows the bound label.
        binding.tvInviteCode.text = if (YSLoginManager.getUserInfo()?.userType == "00") "未绑定" else "已绑定"

        // The cache size is measured by walking Glide's disk cache folder on the calling thread.
        val cacheSize = getGlideCacheSize(this)
        val formattedSize = formatSize(cacheSize)
        binding.tvClearBtn.text = "清理缓存($formattedSize)"
        setItemClick()
    }

    private fun setItemClick() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.llHead.setOnClickListener {
            checkPermissionsAndOpenGallery()
        }

        binding.llNick.setOnClickListener {
            // The callback updates the label right away with the returned value, then refreshes
            // the stored user in the background so later reads see the change.
            YSNicknameDialog.show(supportFragmentManager) {
                binding.tvNick.text = it
                lifecycleScope.launch {
                    YSLoginManager.loadUpdateUserInfo(this@YSVodSetActivity)
                }
            }
        }
        binding.llEmail.setOnClickListener {
            YSBindEmailDialog.show(supportFragmentManager) {
                binding.tvEmail.text = it
                lifecycleScope.launch {
                    YSLoginManager.loadUpdateUserInfo(this@YSVodSetActivity)
                }
            }
        }

        // The row reacts only while the user is unbound, and it reuses the nickname dialog with
        // mode 1.
        binding.llInviteCode.setOnClickListener {
            if (YSLoginManager.getUserInfo()?.userType == "00") {
                YSNicknameDialog.show(supportFragmentManager, 1) {
                    binding.tvInviteCode.text = "已绑定"
                    lifecycleScope.launch {
                        YSLoginManager.loadUpdateUserInfo(this@YSVodSetActivity)
                    }
                }
            }
        }

        binding.clPrivacy.setOnClickListener {
            val intent = Intent(this, YSProtocolActivity::class.java)
            intent.putExtra("protocolCacheKey", "10001")
            startActivity(intent)
        }
        binding.clAlipay.setOnClickListener {
            startActivity(Intent(this, YSAlipayActivity::class.java))
        }
        binding.clAddress.setOnClickListener {
            startActivity(Intent(this, YSAddressActivity::class.java))
        }
        binding.tvLogout.setOnClickListener {
            loadLogout()
        }

        // The label is reset at once, though only the memory cache is cleared by then and the disk
        // cache is cleared later on another thread.
        binding.tvClearBtn.setOnClickListener {
            clearGlideCache(this)
            binding.tvClearBtn.text = "清理缓存(0MB)"
        }
    }

    /**
     * The picker opens only when both camera and read-storage are granted, and otherwise the
     * three-permission prompt is shown.
     */
    private fun checkPermissionsAndOpenGallery() {
        // 检查是否已有权限
        val cameraPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        val storagePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)

        if (cameraPermission == PackageManager.PERMISSION_GRANTED &&
            storagePermission == PackageManager.PERMISSION_GRANTED) {
            // 已有权限，直接打开相册
            openGallery()
        } else {
            // 没有权限，申请权限
            requestStoragePermission()
        }
    }

    /**
     * The result arrives in onRequestPermissionsResult under storagePermissionCode.
     */
    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            storagePermissionCode
        )
    }

    /**
     * Request code 10001 must match the check in onActivityResult, or the picked image is never
     * uploaded.
     */
    private fun openGallery() {
        MultiImageSelector.create()
            .showCamera(false)
            .single()
            .start(this, 10001)
    }

    // 处理权限请求结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Only the read-storage result is checked, so the picker opens even if the camera was
            // denied.
            storagePermissionCode -> {
                // 检查相册权限是否被授予
                val storageIndex = permissions.indexOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                // A missing entry (index -1) is treated as a denial.
                if (storageIndex != -1 && grantResults[storageIndex] == PackageManager.PERMISSION_GRANTED) {
                    // 权限已授予，重新打开相册
                    openGallery()
                } else {
                    YSToast.show("需要授权相册权限才能选择图片")
                }
            }
        }
    }

    /**
     * The view's current width and height are passed to override, and a load failure shows the
     * default avatar drawable.
     */
    fun setAvatar() {
        val avatar = YSNetwork.host("https://media.example/api/" + YSLoginManager.getUserInfo()?.avatar)
        val width = binding.ivHead.width
        val height = binding.ivHead.height
        Glide.with(this)
            .load(avatar)
            .error(R.mipmap.mine_avatar_image)
            .apply(
                RequestOptions()
                    .override(width, height)
                    .transform(CircleCrop())
            )
            .into(binding.ivHead)
    }

    /**
     * The status bar is set before the controls are filled, and both run after the base class
     * setup.
     */
    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
    }

    /**
     * Returns null when the package lookup fails.
     */
    private fun getAppVersion(context: Context): String? {
        var versionName: String? = null
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * Picks the largest unit that is at least 1, so 1,572,864 bytes becomes 1536 KB, then 1.5 MB,
     * shown as "1.50 MB", while 512 bytes stays "512 B".
     */
    private fun formatSize(sizeBytes: Long): String {
        val sizeKb = sizeBytes / 1024.0
        val sizeMb = sizeKb / 1024.0
        val sizeGb = sizeMb / 1024.0
        return when {
            sizeGb >= 1 -> String.format("%.2f GB", sizeGb)
            sizeMb >= 1 -> String.format("%.2f MB", sizeMb)
            sizeKb >= 1 -> String.format("%.2f KB", sizeKb)
            else -> String.format("%d B", sizeBytes)
        }

    }


    /**
     * Adds file lengths recursively, and a null listFiles counts as zero. If an exception is
     * thrown, the total so far is returned.
     */
    private fun getFolderSize(directory: File): Long {
        var size: Long = 0
        try {
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    size += if (file.isDirectory) {
                        getFolderSize(file)
                    } else {
                        file.length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Returns 0 when there is no cache directory or the lookup throws.
     */
    private fun getGlideCacheSize(context: Context): Long {
        try {
            val cacheDir = Glide.getPhotoCacheDir(context)
            if (cacheDir != null) return getFolderSize(cacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    // 清除 Glide 内存和磁盘缓存
    private fun clearGlideCache(context: Context) {
        // 清除内存缓存
        Glide.get(context).clearMemory()

        // 清除磁盘缓存（需要在后台线程执行）
        Thread {
            try {
                // The thread waits briefly before clearing the disk cache. clearDiskCache is
                // called off the main thread here.
                Thread.sleep(100)
                Glide.get(context).clearDiskCache()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick from the picker started with code 10001 is handled.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // MultiImageSelector 选择结果
            val result = data?.getStringArrayListExtra("select_result")
            val path = result?.first()
            // Missing data turns into an empty path, which uploadUserAvatar rejects with a toast.
            uploadUserAvatar(path ?: "")
        }
    }

    private fun uploadUserAvatar(path: String) {
        if (path.isEmpty()) {
            YSToast.show("选择图片出错")
            return
        }
        val file = File(path)
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("avatarfile", file.name, requestBody)
        lifecycleScope.launch {
            try {
                // Any exception, from the upload or the user refetch below, ends in the same
                // failure toast.
                val model = YSUserService.service.uploadAvatar(part)
                withContext(Dispatchers.Main) {
                    if (model.code == 200) {
                        // On code 200, the user is fetched again, so the stored avatar value is
                        // new before setAvatar builds its URL from it.
                        val userModel = YSUserService.service.getUserInfo()
                        YSLoginManager.updateUserInfo(userModel.user)
                        setAvatar()
                    }
                    // The server message is shown whether the upload succeeded or not.
                    YSToast.show(model.msg)
                }
            } catch (e: Exception) {
                YSToast.show("上传失败")
            }
        }
    }

    private fun loadLogout() {
        lifecycleScope.launch {
            try {
                // On code 200 the stored user is cleared and the screen closes, and any other code
                // only shows the server message.
                val model = YSUserService.service.logout()
                withContext(Dispatchers.Main) {
                    if (model.code == 200) {
                        YSLoginManager.updateUserInfo(null)
                        finish()
                    } else {
                        YSToast.show(model.msg)
                    }
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }
}
