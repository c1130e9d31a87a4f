/*
 * Three ints stored as given, with no check that the lowest temperature is at or below the
 * highest.
 */
package com.braviza.watchsdk.entity;

/**
 * One day of weather: type, lowest and highest temperature.
 */
public class WeatherInfo {
    private int weatherType;
    private int lowTemp;
    private int highTemp;

    public WeatherInfo() {
    }

    /**
     * Argument order is type, low, high. All three are ints, so passing high before low compiles
     * and swaps them. The empty constructor leaves all three 0.
     */
    public WeatherInfo(int weatherType, int lowTemp, int highTemp) {
        this.weatherType = weatherType;
        this.lowTemp = lowTemp;
        this.highTemp = highTemp;
    }

    public int getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(int weatherType) {
        this.weatherType = weatherType;
    }

    public int getLowTemp() {
        return lowTemp;
    }

    public void setLowTemp(int lowTemp) {
        this.lowTemp = lowTemp;
    }

    public int getHighTemp() {
        return highTemp;
    }

    public void setHighTemp(int highTemp) {
        this.highTemp = highTemp;
    }
}
