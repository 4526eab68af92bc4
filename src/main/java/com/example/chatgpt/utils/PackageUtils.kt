/*
 * Fetches the device's advertising ID from Google Play services in a background task and logs it;
 * nothing is returned to the caller.
 */
package com.example.chatgpt.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.util.Log

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import java.io.IOException

class PackageUtils {
    /**
     * The anonymous task keeps a reference to context until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    fun loadAdID(context: Context) {
        @Suppress("DEPRECATION")
        object : AsyncTask<Void, Void, String?>() {
            override fun onPostExecute(advertId: String?) {
                Log.d("TAG", "onPostExecute: $advertId")
            }

            /**
             * Any of the three caught exceptions leaves adInfo null, so the !! below throws and
             * its catch turns that into a null result. onPostExecute then logs either the ID or
             * null on the main thread.
             */
            override fun doInBackground(vararg params: Void?): String? {
                var adInfo: AdvertisingIdClient.Info? = null
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                } catch (exception: GooglePlayServicesNotAvailableException) {
                    exception.printStackTrace()
                } catch (exception: GooglePlayServicesRepairableException) {
                    exception.printStackTrace()
                } catch (exception: IOException) {
                    exception.printStackTrace()
                }

                var advertId: String? = null
                try {
                    advertId = adInfo!!.id
                } catch (exception: NullPointerException) {
                    exception.printStackTrace()
                }

                return advertId
            }
        }.execute()
    }
}
