/*
 * Sets up process-wide state when the application starts. It stores itself in a static reference,
 * initializes ExoDataSourceManager and Hawk, copies remote-config values into Hawk, and then wires
 * the data layer by hand. The repository factory combines a RemoteData provider, a local
 * repository provider and a coroutine context provider. The view-model factory builds a
 * MainViewModel from that repository and member-injects it with an ErrorManager. Hawk has to be
 * built before the remote-config copy, because that step writes with Hawk.put.
 */
package com.example.chatgpt

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.chatgpt.data.DataRepository_Factory
import com.example.chatgpt.data.cache.ExoDataSourceManager
import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.config.PushUpdate
import com.example.chatgpt.data.error.mapper.ErrorMapper_Factory
import com.example.chatgpt.data.remote.RemoteData
import com.example.chatgpt.data.remote.ServiceGenerator
import com.example.chatgpt.di.AppModule
import com.example.chatgpt.di.AppModule_ProvideCoroutineContextFactory
import com.example.chatgpt.di.AppModule_ProvideLocalRepositoryFactory
import com.example.chatgpt.ui.base.BaseViewModel_MembersInjector
import com.example.chatgpt.ui.viewmodel.MainViewModel
import com.example.chatgpt.usecase.errors.ErrorManager
import com.example.chatgpt.utils.Network
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import javax.inject.Provider

class App : Application() {
    /** Hands MainViewModel, with its dependencies, to the activities and their fragments. */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate() {
        super.onCreate()
        // Until this line runs, App.instance is null.
        instance = this
        ExoDataSourceManager.init(this)
        // Must precede saveRemoteConfig, whose Hawk.put calls need a built store.
        Hawk.init(this).build()
        // Reads the values FirebaseRemoteConfig currently holds; nothing here fetches or activates
        // new ones.
        saveRemoteConfig()

        val module = AppModule()
        val serviceGenerator = ServiceGenerator()
        // The RemoteData provider builds a new RemoteData on each get, all sharing the one
        // ServiceGenerator created above.
        val repository = DataRepository_Factory.create(
            Provider { RemoteData(serviceGenerator, Network(this)) },
            AppModule_ProvideLocalRepositoryFactory.create(module) { this },
            AppModule_ProvideCoroutineContextFactory.create(module)
        )
        // Each injection builds a fresh ErrorManager over a new ErrorMapper made from this
        // Application.
        val viewModelInjector = BaseViewModel_MembersInjector.create {
            ErrorManager(ErrorMapper_Factory.newInstance(this))
        }
        viewModelFactory = object : ViewModelProvider.Factory {
            // A MainViewModel is built whatever class is asked for. The cast succeeds only when
            // modelClass is MainViewModel or a supertype, and otherwise throws ClassCastException.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.cast(MainViewModel(repository.get()).also { viewModelInjector.injectMembers(it) })!!
        }
    }

    /** Remote-config values that the app reads from Hawk; an absent or unreadable key keeps the stored value. */
    private fun saveRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        for ((key, type) in REMOTE_KEYS) {
            try {
                val json = remoteConfig.getString(key)
                // String keys are stored as the raw text, and the others are parsed by Gson. For
                // example, the JSON under config_limit is stored as a ConfigLimit object.
                if (json.isNotEmpty()) Hawk.put(key, if (type == String::class.java) json else Gson().fromJson(json, type))
            } catch (e: Exception) {
                // A failure on one key is only logged, so the loop still processes the remaining
                // keys.
                e.printStackTrace()
            }
        }
    }

    companion object {
        var instance: App? = null

        /**
         * The mapped Class decides storage: String keeps the text as is, and any other class is
         * the Gson target type.
         */
        private val REMOTE_KEYS = mapOf<String, Class<*>>(
            "config_limit" to ConfigLimit::class.java,
            "CONFIG_GAME" to String::class.java,
            "push_update" to PushUpdate::class.java
        )
    }
}
