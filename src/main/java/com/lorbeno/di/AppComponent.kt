/*
 * Builds the app's object graph once per App. api_url and the client and logging builders feed
 * Retrofit, Retrofit feeds the API service and APIDataResource, and those feed one
 * APIModelRepository. The services and the geofence receiver call their inject method to receive
 * that repository. The screens call theirs too but take their ViewModels from viewModelFactory,
 * whose entries all draw on the same repository. Sharing one repository matters because its
 * in-memory log is what the log screens show.
 */
package com.lorbeno.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorbeno.R
import com.lorbeno.data.repository.APIModelRepository
import com.lorbeno.service.GeofenceBroadcastReceiver
import com.lorbeno.service.GeofenceBroadcastReceiver_GeneratedInjector
import com.lorbeno.service.GeofenceBroadcastReceiver_MembersInjector
import com.lorbeno.service.GeofenceMonitoringService
import com.lorbeno.service.GeofenceMonitoringService_GeneratedInjector
import com.lorbeno.service.GeofenceMonitoringService_MembersInjector
import com.lorbeno.service.MessagingService
import com.lorbeno.service.MessagingService_GeneratedInjector
import com.lorbeno.service.MessagingService_MembersInjector
import com.lorbeno.ui.MainActivity
import com.lorbeno.ui.MainActivity_GeneratedInjector
import com.lorbeno.ui.MainViewModel
import com.lorbeno.ui.MainViewModel_HiltModules
import com.lorbeno.ui.calllog.CallLogFragment
import com.lorbeno.ui.calllog.CallLogFragment_GeneratedInjector
import com.lorbeno.ui.checkin.CheckInFragment
import com.lorbeno.ui.checkin.CheckInFragment_GeneratedInjector
import com.lorbeno.ui.checkin.CheckInViewModel_Factory
import com.lorbeno.ui.checkin.CheckInViewModel_HiltModules
import com.lorbeno.ui.dev.DevModeFragment
import com.lorbeno.ui.dev.DevModeFragment_GeneratedInjector
import com.lorbeno.ui.landing.LandingFragment
import com.lorbeno.ui.landing.LandingFragment_GeneratedInjector
import com.lorbeno.ui.landing.LandingViewModel_Factory
import com.lorbeno.ui.landing.LandingViewModel_HiltModules_KeyModule_ProvideFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * The app's component, written by hand in place of Hilt's: one repository for the whole app, built
 * through the AppModule factories, handed to the entry points by their members injectors and to
 * the ViewModels by their factories. The activity and the fragments have no injected fields.
 */
class AppComponent(context: Context) : MainActivity_GeneratedInjector,
    LandingFragment_GeneratedInjector, CheckInFragment_GeneratedInjector,
    CallLogFragment_GeneratedInjector, DevModeFragment_GeneratedInjector,
    GeofenceMonitoringService_GeneratedInjector, GeofenceBroadcastReceiver_GeneratedInjector,
    MessagingService_GeneratedInjector {
    /**
     * This is a plain Provider, so every get builds a fresh client, logging interceptor and
     * Retrofit. In this class only the repository provider reads it.
     */
    private val retrofitProvider = Provider<Retrofit> {
        AppModule.provideRetrofit(context.getString(R.string.api_url), AppModule_ClientFactory.create().get(),
            AppModule_ProvideLoggingFactory.create().get())
    }

    /**
     * DoubleCheck makes this a lazy singleton: the first get builds the repository, and every
     * later get, from any thread, returns that same instance.
     */
    private val repositoryProvider: Provider<APIModelRepository> = DoubleCheck.provider(Provider {
        APIModelRepository(AppModule_ProvideAPIDataSourceFactory.create(
            AppModule_ProvideApiServiceFactory.create(retrofitProvider)).get())
    })

    /**
     * MainViewModel's provider makes a new instance on every get. The ViewModelProvider that calls
     * the factory keeps one instance per owner.
     */
    private val viewModelProviders = mapOf<String, Provider<out ViewModel>>(
        LandingViewModel_HiltModules_KeyModule_ProvideFactory.create().get() to
            LandingViewModel_Factory.create(repositoryProvider),
        CheckInViewModel_HiltModules.KeyModule.provide() to CheckInViewModel_Factory.create(repositoryProvider),
        MainViewModel_HiltModules.KeyModule.provide() to Provider { MainViewModel(repositoryProvider.get()) }
    )

    /** Makes the ViewModels, looked up by their Hilt key strings (their class names). */
    val viewModelFactory = object : ViewModelProvider.Factory {
        // For MainViewModel::class.java the key is com.lorbeno.ui.MainViewModel. A class with no
        // entry makes getValue throw NoSuchElementException, and cast throws ClassCastException if
        // the entry builds another type.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.cast(viewModelProviders.getValue(modelClass.name).get())
    }

    /**
     * This is empty. Giving one of these classes an injected field needs a body here as well, like
     * the services' methods below.
     */
    override fun injectMainActivity(mainActivity: MainActivity) {}

    override fun injectLandingFragment(landingFragment: LandingFragment) {}

    override fun injectCheckInFragment(checkInFragment: CheckInFragment) {}

    override fun injectCallLogFragment(callLogFragment: CallLogFragment) {}

    override fun injectDevModeFragment(devModeFragment: DevModeFragment) {}

    /**
     * Each call wraps the shared provider in a members injector that fills the lateinit
     * repository. The service calls it from onCreate, so repository is set before onStartCommand
     * runs.
     */
    override fun injectGeofenceMonitoringService(geofenceMonitoringService: GeofenceMonitoringService) =
        GeofenceMonitoringService_MembersInjector.create(repositoryProvider).injectMembers(geofenceMonitoringService)

    override fun injectGeofenceBroadcastReceiver(geofenceBroadcastReceiver: GeofenceBroadcastReceiver) =
        GeofenceBroadcastReceiver_MembersInjector.create(repositoryProvider).injectMembers(geofenceBroadcastReceiver)

    override fun injectMessagingService(messagingService: MessagingService) =
        MessagingService_MembersInjector.create(repositoryProvider).injectMembers(messagingService)
}
