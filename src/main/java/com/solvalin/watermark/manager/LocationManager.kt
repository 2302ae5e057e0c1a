/*
 * Keeps the device's latest position, address and live weather in shared object fields and reports
 * them through a LocationListener. startLocation creates an AMap client that repeats fixes once a
 * minute. Each successful fix in handleLocation overwrites the location fields and starts
 * searchWeather for the city. The weather callback fills the weather fields, packs everything into
 * an AddressInfoBean for the listener, and then stops the repeating location. searchNearbyPoi
 * reads the same fields, so it gives useful results only after a successful fix has stored them.
 */
package com.solvalin.watermark.manager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.solvalin.watermark.base.BaseApplication
import com.solvalin.watermark.bean.AddressInfoBean
import listener.LocationListener

object LocationManager {


    //位置相关
    private var locationClient: AMapLocationClient? = null
    var latitude: Double = 0.00
    var longitude: Double = 0.00
    /**
     * Double.MIN_VALUE is the smallest positive Double, so before any fix the altitude reads just
     * above zero, not negative.
     */
    var altitude: Double = Double.MIN_VALUE
    var address: String = ""
    var aoiName: String = ""
    var poiName: String = ""
    var description: String = ""
    var province: String = ""
    var city: String = ""
    var cityCode: String = ""

    //天气相关
    var weather: String = ""
    var temperature: String = ""
    /**
     * This stays '0' until a successful live weather result replaces it; weather, temperature and
     * windPower likewise stay empty until then.
     */
    var windDirection: String = "0"
    var windPower: String = ""

    /**
     * This is overwritten with each fix's errorInfo, and isLocationSuccess matches only the exact
     * text 'success'.
     */
    var errorInfo: String = "error"

    fun isLocationSuccess(): Boolean {
        return errorInfo == "success"
    }

    /**
     * 设置相关参数
     */
    private fun createLocationOption(): AMapLocationClientOption {
        // Since isOnceLocation is false, fixes repeat every 60000 ms until stopLocation runs in
        // the weather callback.
        val option = AMapLocationClientOption()
        //可选，设置定位模式为高精度模式
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //可选，设置是否单次定位
        option.isOnceLocation = false
        //可选，设置定位间隔
        option.interval = 60000
        //可选，设置是否返回逆地理地址信息
        option.isNeedAddress = true
        //可选，设置是否使用传感器
        option.isSensorEnable = true
        //可选，设置是否gps优先
        option.setGpsFirst(true)
        return option
    }


    /**
     * 开始定位
     */
    fun startLocation(listener: LocationListener?) {
        // Each call builds a new client and replaces the stored reference, which searchWeather
        // later uses to stop updates.
        locationClient = AMapLocationClient(BaseApplication.getApplication())
        //设置定位参数
        locationClient?.setLocationOption(createLocationOption())
        // 设置定位监听
        locationClient?.setLocationListener { location -> //保存定位数据
            handleLocation(listener, location)
        }
        //启动定位
        locationClient?.startLocation()
    }

    /**
     * 处理定位结果
     */
    private fun handleLocation(listener: LocationListener?, location: AMapLocation) {
        // The value is stored before the check so that isLocationSuccess reflects the latest fix.
        // A failed fix keeps the old location fields and neither searches for weather nor calls
        // the listener.
        this.errorInfo = location.errorInfo
        //保存定位数
        if (location.errorInfo == "success") {
            altitude = location.altitude
            latitude = location.latitude
            longitude = location.longitude
            province = location.province
            city = location.city
            address = location.address
            aoiName = location.aoiName
            poiName = location.poiName
            description = location.description
            cityCode = location.cityCode
            //搜索天气
            searchWeather(listener)
        }
    }

    /**
     * Receives the list of found points, or null when the search delivered no result object; rCode
     * is not passed on.
     */
    interface PoiResultCallback {
        fun onPoiResult(pois: ArrayList<PoiItemV2>?)
    }

    /**
     * 搜索附近的地点
     */
    fun searchNearbyPoi(callback: PoiResultCallback?) {
        // poi搜索
        val query = PoiSearchV2.Query(aoiName, "", cityCode)
        // The keyword is the stored aoiName and the city is cityCode, so both come from the last
        // successful fix; before any fix they are empty and the circle is centred on 0,0.
        val poiSearch = PoiSearchV2(BaseApplication.getApplication(), query)
        // 设置搜索区域为以 latitude,longitude 为圆心，半径为 1000 的圆形区域
        val bound =
            PoiSearchV2.SearchBound(LatLonPoint(latitude, longitude), 1000)
        poiSearch.bound = bound
        // 设置每页返回的结果数量
        query.setPageSize(30)
        // 设置查询的页码，这里只查第一页
        query.setPageNum(1)
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiItemSearched(poi: PoiItemV2?, rCode: Int) {

            }

            // Called once for the whole search, with at most 30 items, which is the first page at
            // a page size of 30.
            override fun onPoiSearched(res: PoiResultV2?, rCode: Int) {

                val pois = res?.pois
                callback?.onPoiResult(pois)
            }
        })

        // 开始搜索
        poiSearch.searchPOIAsyn()
    }

    /**
     *根据城市名称 搜索天气信息
     */
    private fun searchWeather(listener: LocationListener?) {
        val query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        val weatherSearch = WeatherSearch(BaseApplication.getApplication())
        weatherSearch.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(weatherLiveResult: LocalWeatherLiveResult?, rCode: Int) {
                // 1000 is AMap's success code. With any other code, or with a missing live result,
                // the weather fields keep their earlier values, yet the listener below is still
                // called.
                if (rCode == 1000) {
                    if (weatherLiveResult?.liveResult != null) {
                        val weatherLive = weatherLiveResult.liveResult
                        weather = weatherLive.weather //天气状况
                        temperature = weatherLive.temperature //温度
                        windDirection = weatherLive.windDirection //风向
                        windPower = weatherLive.windPower //风力

                    }
                }
                // Built from the fields stored by handleLocation, so it reflects the fix that
                // started this search unless a newer fix has overwritten them.
                val addressInfo = AddressInfoBean(
                    latitude,
                    longitude,
                    province,
                    city,
                    poiName,
                    address,
                    aoiName,
                    altitude = altitude
                )
                addressInfo.phenomenon = weather
                addressInfo.temperature = temperature
                addressInfo.windDirection = windDirection
                addressInfo.windPower = windPower
                listener?.onLocationReceived(addressInfo)
                // errorInfo is 'success' whenever this search was started, so updates normally
                // stop after the first delivered result; a failed fix that arrives in between
                // leaves them running.
                if (isLocationSuccess()) {
                    locationClient?.stopLocation()
                }
            }

            override fun onWeatherForecastSearched(forecastResult: LocalWeatherForecastResult?, rCode: Int) {

            }
        })
        weatherSearch.query = query
        //查询天气
        weatherSearch.searchWeatherAsyn() //异步搜索
    }
}
