/*
 * Declares the toothbrush calls. create and delete return Observables, while get returns a plain
 * Call that the caller runs itself, either synchronously or with enqueue.
 */
package com.nornetec.api;

import com.nornetec.api.model.Toothbrush;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ToothbrushApi {

    @POST("api/Toothbrushes")
    Observable<Toothbrush> create(@Body Toothbrush toothbrush, @Query("version") String version);

    @GET("api/Toothbrushes/{id}")
    Call<Toothbrush> get(@Path("id") String id, @Query("version") String version);

    /**
     * With Response<Void>, a non-2xx status arrives as a Response holding its code rather than as
     * an error; only failures to reach the server go to onError.
     */
    @DELETE("api/Toothbrushes/{id}")
    Observable<Response<Void>> delete(@Path("id") String id, @Query("version") String version);
}
