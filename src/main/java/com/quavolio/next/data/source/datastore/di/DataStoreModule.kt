/*
 * Builds the app's six on-disk DataStores for injection: five typed protobuf-lite stores and one
 * key-value Preferences store. Each typed store pairs its message's default instance and parseFrom
 * in a ProtoSerializer. Each store reads its own file lazily. While that file does not exist yet,
 * a typed store returns the default instance.
 */
package com.quavolio.next.data.source.datastore.di

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.quavolio.next.data.source.datastore.CityMapState
import com.quavolio.next.data.source.datastore.PromoBanner
import com.quavolio.next.data.source.datastore.UserNextProfile
import com.quavolio.next.data.source.datastore.UserProfile
import com.quavolio.next.data.source.datastore.WalletInfo
import dagger.Module
import dagger.Provides
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton

@Module
class DataStoreModule {
    /**
     * The singleton scope matters here because DataStore allows only one active instance per file
     * in a process; a second instance over city_map_state.pb would throw when read or written.
     */
    @Provides
    @Singleton
    fun provideCityMapStateResultDataStore(context: Context): DataStore<CityMapState> =
        DataStoreFactory.create(ProtoSerializer(CityMapState.getDefaultInstance(), CityMapState::parseFrom)) {
            context.dataStoreFile("city_map_state.pb")
        }

    /**
     * preferencesDataStoreFile adds the .preferences_pb extension to the given name, so this file
     * never clashes with the .pb files of the typed stores.
     */
    @Provides
    @Singleton
    fun providePreferencesDataStore(context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("leo_preferences") }

    @Provides
    @Singleton
    fun providePromoBannerDataStore(context: Context): DataStore<PromoBanner> =
        DataStoreFactory.create(ProtoSerializer(PromoBanner.getDefaultInstance(), PromoBanner::parseFrom)) {
            context.dataStoreFile("promo_banner.pb")
        }

    @Provides
    @Singleton
    fun provideWalletInfoDataStore(context: Context): DataStore<WalletInfo> =
        DataStoreFactory.create(ProtoSerializer(WalletInfo.getDefaultInstance(), WalletInfo::parseFrom)) {
            context.dataStoreFile("wallet_info.pb")
        }

    @Provides
    @Singleton
    fun providesUserNextProfileDataStore(context: Context): DataStore<UserNextProfile> =
        DataStoreFactory.create(ProtoSerializer(UserNextProfile.getDefaultInstance(), UserNextProfile::parseFrom)) {
            context.dataStoreFile("user_next_profile.pb")
        }

    @Provides
    @Singleton
    fun providesUserProfileDataStore(context: Context): DataStore<UserProfile> =
        DataStoreFactory.create(ProtoSerializer(UserProfile.getDefaultInstance(), UserProfile::parseFrom)) {
            context.dataStoreFile("user_profile.pb")
        }

    /**
     * Reads and writes one protobuf-lite message; a file that does not parse is reported as
     * corrupt.
     */
    private class ProtoSerializer<T : MessageLite>(
        override val defaultValue: T,
        private val parse: (InputStream) -> T
    ) : Serializer<T> {
        /**
         * DataStore calls this only when the file exists; a missing file yields defaultValue
         * without reaching the parser.
         */
        override suspend fun readFrom(input: InputStream): T =
            try {
                parse(input)
            } catch (e: InvalidProtocolBufferException) {
                // The CorruptionException lets DataStore tell bad bytes apart from I/O errors; no
                // corruption handler is given here, so the error reaches whoever collects the
                // store's data.
                throw CorruptionException("Cannot read proto.", e)
            }

        override suspend fun writeTo(t: T, output: OutputStream) {
            // DataStore writes into a temporary file and renames it over the old one, so a write
            // that fails leaves the previous message in place.
            t.writeTo(output)
        }
    }
}
