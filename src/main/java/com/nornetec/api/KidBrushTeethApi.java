/*
 * Declares the two calls on brushing records: posting one record, and listing the records that
 * match a server-side filter. Both calls send the version as a query parameter.
 */
package com.nornetec.api;

import com.nornetec.api.model.KidBrushTeeth;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface KidBrushTeethApi {

    @POST("api/KidBrushTeeth")
    Observable<KidBrushTeeth> add(@Body KidBrushTeeth kidBrushTeeth, @Query("version") String version);

    /**
     * The filter is sent as given, already URL-encoded, for example (KidId%20eq%20'id').
     */
    @GET("api/KidBrushTeeth")
    Observable<List<KidBrushTeeth>> list(@Query(value = "filter", encoded = true) String filter, @Query("version") String version);
}
