/*
 * Stand-in for AMap's search SDK (com.amap.api.services.geocoder.GeocodeResult): the answer to a
 * forward geocode, which the app never asks for.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
