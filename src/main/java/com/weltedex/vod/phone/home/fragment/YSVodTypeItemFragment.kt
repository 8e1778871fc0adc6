/*
 * Shows a paged three-column grid of videos for one parent category, narrowed by a sub-type tab
 * row fetched from the server and by area, language and year tab rows built locally. A tab click
 * writes its choice into the filter fields (_typeModel, _areaStr, _langStr, _yearStr), resets
 * _pageNum to 1 and calls loadVodData, which sends every filter with the page number to
 * getVodList. Pull-to-refresh resets the page and load-more advances it. loadVodData replaces the
 * list on page 1, appends on later pages, and steps the page back after a thrown error. The parent
 * id comes from the "typePid" argument that newInstance puts in the bundle.
 */
package com.weltedex.vod.phone.home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.tablayout.DslTabLayout
import com.weltedex.vod.databinding.FragmentYsVodTypeItemBinding
import com.weltedex.vod.databinding.TabbarClassifyVodBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.adapter.YSVodTypeItemAdapter
import com.weltedex.vod.phone.home.model.YSVodTypeModel
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
* 类型-item
*/
class YSVodTypeItemFragment : BaseViewModelFragment<FragmentYsVodTypeItemBinding>() {

    /**
     * Read from the bundle on every access rather than cached; requireArguments throws if the
     * fragment has no arguments, and a missing key yields an empty string.
     */
    private val _typePid get() = requireArguments().getString("typePid", "")
    private var _service = YSVodService
    var _adapter = YSVodTypeItemAdapter()
    /**
     * Holds the selected sub-type; until a type tab is clicked the default model's typeId is sent,
     * and the "全部" (all) entry carries a null typeId.
     */
    var _typeModel = YSVodTypeModel()

    var _typeArr = mutableListOf<YSVodTypeModel>()

    /**
     * An empty string means no area filter, and _langStr and _yearStr work the same way; the tab
     * handlers set them back to "" when "全部" is picked.
     */
    var _areaStr = ""
    private val _areaArr = mutableListOf<String>("全部","大陆","香港","美国","台湾","日本","韩国","英国","法国")

    var _langStr = ""
    private val _langArr = mutableListOf<String>("全部","国语","英语","粤语","韩语","日语","法语")

    var _yearStr = ""
    /**
     * A 1-based page index shared by refresh, load-more and every filter change.
     */
    var _pageNum = 1

    override fun buildSetting() {
        super.buildSetting()

        binding.listView.layoutManager = GridLayoutManager(context, 3)
        binding.listView.adapter = _adapter

        binding.refreshLayout.setOnRefreshListener {
            _pageNum = 1
            loadVodData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request is sent; loadVodData steps it back if the
            // request throws, so the next load-more asks for the same page again.
            _pageNum++
            loadVodData()
        }
    }

    override fun loadData() {
        super.loadData()

        // Network errors are handled inside each helper's own coroutine. Only synchronous errors
        // raised while starting these calls or building the local tabs reach the handlers here.
        try {
            loadSubTypeData(binding.tabBarType)
            loadLocalTypeData(binding.tabBarArea, 1)
            loadLocalTypeData(binding.tabBarLang, 2)
            loadLocalTypeData(binding.tabBarYear, 3)
            loadVodData()
        } catch (e: ConnectException) {
            e.printStackTrace()
            YSToast.show("无法连接到服务器，请联系管理员")
        } catch (e: Exception) {
            e.printStackTrace()
            YSToast.show("网络异常，请稍后重试")
        }
    }

    fun loadVodData() {
        lifecycleScope.launch {
            try {
                // Each request asks for 21 items, which fill seven rows of the three-column grid,
                // and passes every current filter.
                val models = _service.service.getVodList(_pageNum, 21, _typePid, _typeModel.typeId, null,  _areaStr, _langStr, _yearStr)
                withContext(Dispatchers.Main) {
                    if (models.code == 200) {
                        // Page 1 replaces the grid content, and later pages are appended after the
                        // last item. A non-200 code leaves the list unchanged but still stops both
                        // indicators.
                        if (_pageNum == 1) {
                            _adapter.submitList(models.rows)
                        }
                        else {
                            _adapter.addAll(_adapter.items.size, models.rows)
                        }
                    }
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // This undoes the load-more increment, and the guard keeps the page from going
                // below 1.
                if (_pageNum > 1) _pageNum--
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (_pageNum > 1) _pageNum--
            }
        }
    }

    private fun loadSubTypeData(tabLayout: DslTabLayout) {
        lifecycleScope.launch {
            try {
                val models = _service.service.getVodTypeList(_typePid)
                // If rows is null, _typeArr keeps its current contents and the tab row's
                // visibility is left as is. An empty list hides the row. Otherwise a "全部" model is
                // inserted at index 0, so tab index i maps to _typeArr[i].
                models?.rows?.let {
                    _typeArr = it.toMutableList()
                    if (_typeArr.size == 0) {
                        tabLayout.visibility = View.GONE
                        return@launch
                    }
                    tabLayout.visibility = View.VISIBLE
                    val model = YSVodTypeModel()
                    model.typeName = "全部"
                    model.typeId = null
                    _typeArr.add(0, model)
                }

                for (model in _typeArr) {
                    val itemBinding: TabbarClassifyVodBinding = TabbarClassifyVodBinding.inflate(layoutInflater)
                    itemBinding.tvTitle.text = model.typeName

                    tabLayout.addView(itemBinding.root)
                }

                binding.tabBarType.configTabLayoutConfig {
                    setOnSelectIndexChange  { fromIndex, selectList, reselect, fromClick ->
                        if (fromClick && !reselect) {
                            // The first selected index points into _typeArr, whose order matches
                            // the tabs added above.
                            _typeModel = _typeArr[selectList.first()]
                            _pageNum = 1
                            loadVodData()
                        }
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

    // type: 1=>地区，2=>语言，3=>年份
    private fun loadLocalTypeData(tabLayout: DslTabLayout, type: Int) {
        // With type 3, years run from the current year down to 2000 inclusive, and "全部" is put in
        // front. A current year Y therefore gives Y-2000+2 tabs.
        var typeList = mutableListOf<String>()
        val calendar: Calendar = Calendar.getInstance()

        when (type) {
            1 -> typeList = _areaArr.toMutableList()
            2 -> typeList = _langArr.toMutableList()
            3 -> {
                for (i in calendar.get(Calendar.YEAR) downTo 2000) {
                    typeList.add(i.toString())
                }
                typeList.add(0, "全部")
            }
        }

         for (typeName in typeList) {
             val itemBinding: TabbarClassifyVodBinding = TabbarClassifyVodBinding.inflate(layoutInflater)
             itemBinding.tvTitle.text = typeName
             tabLayout.addView(itemBinding.root)

             tabLayout.configTabLayoutConfig {
                 setOnSelectIndexChange  { fromIndex, selectList, reselect, fromClick ->
                     if (fromClick && !reselect) {
                         // The tab index is mapped back to its label. "全部" becomes an empty
                         // string, so the filter is cleared rather than sent as literal text.
                         var typeName = typeList[selectList.first()]
                         if (typeName == "全部") {
                             typeName = ""
                         }
                         when (type) {
                             1 -> _areaStr = typeName
                             2 -> _langStr = typeName
                             3 -> _yearStr = typeName
                         }
                         // A filter change restarts at page 1 so that loadVodData replaces the
                         // grid instead of appending to it.
                         _pageNum = 1
                         loadVodData()
                     }
                 }
             }
         }
    }

    companion object {
        /**
         * Creates the fragment with typePid in the arguments bundle, which is where _typePid reads
         * it back.
         */
        fun newInstance(typePid: String): YSVodTypeItemFragment {
            val args = Bundle()
            val fragment = YSVodTypeItemFragment()
            args.putString("typePid", typePid)
            fragment.arguments = args
            return fragment
        }
    }
}
