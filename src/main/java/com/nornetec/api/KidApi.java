package com.nornetec.api;

import com.nornetec.api.model.Kid;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface KidApi {

    /**
     * The filter is sent as given, already URL-encoded, for example (UserId%20eq%20'id').
     */
    @GET("api/Kids")
    Observable<List<Kid>> list(@Query(value = "filter", encoded = true) String filter, @Query("version") String version);

    @POST("api/Kids")
    Observable<Kid> create(@Body Kid kid, @Query("version") String version);

    /**
     * The server keeps the stored fields that the body leaves out.
     */
    @PATCH("api/Kids/{id}")
    Observable<Kid> update(@Path("id") String id, @Body Kid kid, @Query("version") String version);

    @PATCH("api/Kids/{id}")
    Observable<Kid> update(@Path("id") String id, @Body RequestBody fields, @Query("version") String version);
}
