/*
 * Lets the user pick a watermark address on a 2D AMap map, from the POI list filled by
 * LocationManager.searchNearbyPoi or from typed input tips. start() parks a callback in the
 * companion and puts an optional starting address in the intent, which initData reads. Picking a
 * list item moves the single marker and opens a confirm dialog. Confirming hands the address to
 * the callback and finishes the screen. The MapView receives the activity's create, resume, pause
 * and destroy calls through the overrides below.
 */
package com.solvalin.watermark.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.permissions.XXPermissions
import com.solvalin.watermark.R
import com.solvalin.watermark.adapter.PoiSearchAdapter
import com.solvalin.watermark.adapter.SugSearchAdapter
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.bean.AddressInfoBean
import com.solvalin.watermark.databinding.ActivityMapViewBinding
import com.solvalin.watermark.manager.LocationManager
import com.solvalin.watermark.utils.AppUtil
import com.solvalin.watermark.utils.PermissionUtil

import listener.AddressCallback

import dialog.TipMsgDialog

class MapViewActivity : BaseActivity<ActivityMapViewBinding>() {
    /**
     * Created in initRecycler; searchNearby's result callback submits into it, so that callback
     * must not run before initRecycler.
     */
    lateinit var poiAdapter: PoiSearchAdapter
    /**
     * Public so SuggestionListener can push input-tip results into it.
     */
    lateinit var sugAdapter: SugSearchAdapter

    /**
     * Null until initView takes it from the map view; every use goes through ?., so earlier calls
     * do nothing.
     */
    private var aMap: AMap? = null
    /**
     * Comes from the intent in initData or from MapLocationListener; searchNearby uses it for the
     * address label and marker, and skips both while it is null.
     */
    var addressInfo: AddressInfoBean? = null

    companion object {
        val INTENT_KEY = "IntentBean"

        /**
         * Held in the companion, so it outlives any one activity; each start() replaces the
         * previous one, and the last one set wins. It is let go when the screen finishes.
         */
        private var callback : AddressCallback? = null

        /**
         * The callback is stored before the activity is launched. A null addressInfoBean is put in
         * the extra as is, so initData then reads null.
         */
        fun start(context: Context, addressInfoBean: AddressInfoBean?, callback: AddressCallback?) {
            setCallback(callback)
            val intent = Intent(context, MapViewActivity::class.java)
            intent.putExtra(INTENT_KEY, addressInfoBean)
            context.startActivity(intent)
        }

        fun setCallback(callback: AddressCallback?) {
            this.callback = callback
        }
    }

    /**
     * clear() removes every marker placed by addMarker, leaving only the location dot. The camera
     * goes to LocationManager's coordinates at zoom 18.
     */
    private fun moveToCurrentLocation() {
        aMap?.clear()
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_point))
        aMap?.setMyLocationEnabled(true)
        aMap?.setMyLocationStyle(myLocationStyle)

        val latLng = LatLng(LocationManager.latitude, LocationManager.longitude)
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
    }

    /**
     * Clearing first keeps at most one marker from this method on the map; the camera centres on
     * it at zoom 18.
     */
    private fun addMarker(lat: Double, lng: Double) {
        aMap?.clear()
        val markerOption = MarkerOptions()
        val latLng = LatLng(lat, lng)
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_point))
        markerOption.position(latLng)
        markerOption.draggable(true)

        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))

        aMap?.addMarker(markerOption)
    }

    /**
     * The POI list is filled by the callback whenever LocationManager delivers it. The label and
     * marker are set here from addressInfo.
     */
    fun searchNearby() {
        LocationManager.searchNearbyPoi(object : LocationManager.PoiResultCallback {
            override fun onPoiResult(list: ArrayList<PoiItemV2>?) {
                poiAdapter.submitList(list)
            }
        })
        addressInfo?.let {
            binding.tvAddress.text = "当前位置：" + it.poiRegionName
            addMarker(it.latitude, it.longitude)
        }
    }

    /**
     * 显示确认弹窗
     */
    private fun showConfirmDialog(addressInfoBean: AddressInfoBean) {
        // Confirming passes the address to the companion callback (nothing is delivered if it is
        // null), then finish() lets onDestroy clear it.
        TipMsgDialog(this)
            .setTipMessage("选择【${addressInfoBean.poiRegionName}】做为水印地址？")
            .setConfirmListener {
                callback?.onAddressSelected(addressInfoBean)
                finish()
            }
            .show()
    }


    override fun initListener() {
        // Emptying the text fires afterTextChanged, which hides the suggestions and recentres on
        // the current location.
        binding.ivSugClose.setOnClickListener {
            AppUtil.hideKeyboard(this, it)
            binding.etSug.setText("")
        }

        binding.titleView.titleLocationView.visibility = View.VISIBLE

        binding.titleView.titleLocationView.setOnClickListener {
            moveToCurrentLocation()
        }
    }

    override fun initData() {
        // API 33 and up use the typed getParcelableExtra; older versions use the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            addressInfo = intent.getParcelableExtra(INTENT_KEY, AddressInfoBean::class.java)
        } else {
            addressInfo = intent.getParcelableExtra(INTENT_KEY)
        }
        // Without location permission, the return below skips searchNearby. Loading then waits for
        // the permission result, and MapLocationListener calls searchNearby once a location
        // arrives. On denial nothing loads.
        if (!XXPermissions.isGranted(
                this,
                listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
            )
        ) {
            PermissionUtil.permissionApplyLocationTip(
                this@MapViewActivity,
                object : PermissionUtil.PermissionCallback {
                    override fun callback(success: Boolean) {
                        if (success) {
                            LocationManager.startLocation(MapLocationListener(this@MapViewActivity))
                        }
                    }
                })
            return
        }
        // Permission is already held here, so no location request is made; the list and marker use
        // the intent's address, which may be null.
        searchNearby()
    }

    override fun initView() {
        setupToolbar(binding.titleView, "水印定位位置")
        aMap = binding.mapView.map
        //初始化列表
        initRecycler()
        //初始化搜索框
        binding.etSug.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each non-empty change sends a new async input-tip query limited to
            // LocationManager.city, and SuggestionListener receives its results. Empty text hides
            // the list and close button and recentres the map.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())){
                    binding.sugRecyclerView.visibility = View.GONE
                    binding.ivSugClose.visibility = View.GONE
                    moveToCurrentLocation()
                } else {
                    binding.ivSugClose.visibility = View.VISIBLE
                    binding.sugRecyclerView.visibility = View.VISIBLE
                    val inputQuery = InputtipsQuery(s.toString(), LocationManager.city)
                    inputQuery.setCityLimit(true)
                    val inputTip = Inputtips(this@MapViewActivity, inputQuery)
                    inputTip.setInputtipsListener(SuggestionListener(this@MapViewActivity))
                    inputTip.requestInputtipsAsyn()
                }
            }

        })
    }

    /**
     * The AMap MapView needs the saved state and each lifecycle call forwarded, hence these four
     * overrides.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Only a real finish clears the shared callback. A recreated activity, as after rotation,
        // keeps delivering to the same callback.
        if (isFinishing) setCallback(null)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    private fun initRecycler() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        poiAdapter = PoiSearchAdapter()
        poiAdapter.animationEnable = true
        poiAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        // Taps on a missing item or a POI without coordinates do nothing. The title fills two
        // constructor positions, just as the suggestion branch passes tip.name twice.
        poiAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<PoiItemV2, *>?, view: View, position: Int ->
            val data = adapter?.getItem(position) ?: return@setOnItemClickListener
            val latLonPoint = data.latLonPoint?: return@setOnItemClickListener
            addMarker(latLonPoint.latitude, latLonPoint.longitude)
            val addressInfoBean = AddressInfoBean(
                latLonPoint.latitude,
                latLonPoint.longitude,
                data.provinceName,
                data.cityName,
                data.title,
                data.snippet,
                data.title,
            )
            showConfirmDialog(addressInfoBean)
        }
        binding.mRecyclerView.adapter = poiAdapter

        //初始化SugRecyclerView
        binding.sugRecyclerView.layoutManager = LinearLayoutManager(this)
        sugAdapter = SugSearchAdapter()
        sugAdapter.animationEnable = true
        sugAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // The suggestion list is hidden before the marker moves. Province and city are not filled
        // in, unlike a POI pick. Suggestions with no coordinates (keywords, transit lines) are
        // ignored, as POI items are.
        sugAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<Tip, *>, view: View, position: Int ->
            val tip: Tip = adapter.getItem(position)!!
            val point = tip.point ?: return@setOnItemClickListener
            binding.sugRecyclerView.visibility = View.GONE
            addMarker(point.latitude, point.longitude)

            // Named arguments are used here, with region taken from the tip's district.
            val addressInfoBean = AddressInfoBean(
                latitude = point.latitude,
                longitude = point.longitude,
                poiRegionName = tip.name,
                poiRegionAddress = tip.address,
                locationPoiRegionName = tip.name,
                region = tip.district)

            showConfirmDialog(addressInfoBean)
        }
        binding.sugRecyclerView.adapter = sugAdapter
    }
}
