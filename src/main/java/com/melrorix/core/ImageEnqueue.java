package com.melrorix.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.URLUtil;

import com.melrorix.core.utils.CommonUtills;
import com.melrorix.dao.BaseDao;
import com.melrorix.network.ApiInterface;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.log.CustomLogHandler;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Runnable that downloads one image, stores it in the given folder and records the result in the
 * given table (its Status, or Count and Reason) through BaseDao. Like SpcImageEnquer, a failed
 * download is tried up to three times.
 */
public class ImageEnqueue implements Runnable {

    public BaseDao dao;
    public String url;
    public int id;
    public String table;
    public String folderName;
    public Context context;
    public int retryCount = 0;
    public ApiInterface apiInterface;

    public ImageEnqueue(BaseDao dao, String url, int id, String table, String folderName,
                        String baseUrl, Context context) {
        this.dao = dao;
        this.url = url;
        this.id = id;
        this.table = table;
        this.folderName = folderName;
        this.context = context;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(SpcImageEnquer.createHttpClient())
                .build();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    @Override
    public void run() {
        if (CommonUtills.isNetConnectedCheck())
            fetchImageFromUrl();
    }

    public final void onDownloadError(String reason) {
        retryCount++;
        if (retryCount == 3) {
            try {
                dao.updateImageStatus(false, table, id, reason);
                retryCount = 0;
            } catch (CustomException ex) {
                CustomLogHandler.printErrorlog(ex);
            }
        } else {
            fetchImageFromUrl();
        }
    }

    public void fetchImageFromUrl() {
        Call<ResponseBody> call = apiInterface.downloadFileByUrl(url);
        try {
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                try {
                    byte[] bytes = response.body().bytes();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap != null && CommonUtills.storeImageToSDcard(bitmap,
                            URLUtil.guessFileName(url, null, null), folderName, context)) {
                        dao.updateImageStatus(true, table, id, null);
                    }
                } catch (SSLException | SocketTimeoutException e) {
                    CustomLogHandler.printErrorlog(e);
                } catch (Throwable e) {
                    CustomLogHandler.printErrorlog(e);
                    onDownloadError(String.valueOf(e.getMessage()));
                }
            } else {
                onDownloadError(response.errorBody() != null ? response.errorBody().string()
                        : "HTTP " + response.code());
            }
        } catch (IOException e) {
            CustomLogHandler.printErrorlog(e);
        }
    }
}
