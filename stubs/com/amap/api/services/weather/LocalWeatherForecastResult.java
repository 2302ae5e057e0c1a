// Stand-in for AMap's weather forecast result (com.amap.api.services.weather).
package com.amap.api.services.weather;

/**
 * Holds no forecast, unlike AMap's result.
 */
public class LocalWeatherForecastResult {
    private final WeatherSearchQuery query;

    public LocalWeatherForecastResult(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getWeatherForecastQuery() {
        return query;
    }
}
