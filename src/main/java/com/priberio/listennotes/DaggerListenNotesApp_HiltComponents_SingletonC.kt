/*
 * Wires a Hilt-style component graph for the notes app by hand. A singleton component hands out
 * activity-retained components, and those hand out activity components. An activity component's
 * view model factory builds a view model component on request, and that component maps
 * NotesViewModel to a provider that creates a fresh view model over the note DAO. The first such
 * request also builds the Room NoteDatabase, following Room's builder: migrations, configuration,
 * reflective creation of the _Impl class, init, then matching of auto migration specs and type
 * converters. The finished database is kept on the singleton component, and later requests reuse
 * it instead of building again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.DatabaseConfiguration
import androidx.room.DelegatingOpenHelper
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.support.PrePackagedCopyOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.priberio.listennotes.di.AppModule
import com.priberio.listennotes.di.NoteMigration
import com.priberio.listennotes.room.NoteDao_Impl
import com.priberio.listennotes.room.NoteDatabase
import com.priberio.listennotes.viewModel.NotesViewModel
import com.umeng.analytics.pro.u
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import android.app.Activity
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import java.util.Arrays
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Holds only nested classes and has no members of its own, so each component is reached through
 * its nested name.
 */
class DaggerListenNotesApp_HiltComponents_SingletonC {
    /**
     * Activity-level component shared by both activities' injectors; it keeps the singleton and
     * retained components that ActivityCBuilder passes in.
     */
    class ActivityCImpl(
        val singletonCImpl: SingletonCImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl
    ) :
        MainActivity_GeneratedInjector, ShareReceiverActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        GeneratedComponent, ActivityComponent {
        /**
         * Pairs the key map with a fresh view model component builder; Hilt's factory uses the
         * keys to pick which view models it creates through the component, here only
         * NotesViewModel.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder())

        // NotesViewModel is the one view model that Hilt builds.
        override fun getViewModelKeys(): Map<Class<*>, Boolean> = mapOf(NotesViewModel::class.java to true)

        /**
         * Each call returns a new builder over the same singleton component, so every view model
         * component it builds shares the singleton's database.
         */
        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(singletonCImpl)
    }

    class ActivityCBuilder(
        val singletonCImpl: SingletonCImpl,
        val activityRetainedCImpl: ActivityRetainedCImpl
    ) : ActivityComponentBuilder {
        /**
         * The activity is accepted to satisfy the builder interface but is not stored; build()
         * needs only the two components given to the constructor.
         */
        override fun activity(activity: Activity): ActivityComponentBuilder = this

        override fun build(): ActivityComponent = ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * Builds retained components, each over the same singleton given here.
     */
    class ActivityRetainedCBuilder(val singletonCImpl: SingletonCImpl) : ActivityRetainedComponentBuilder {
        /**
         * The holder is accepted for the builder chain but not stored, so the built component does
         * not depend on it.
         */
        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl(singletonCImpl)
    }

    class ViewModelCBuilder(val singletonCImpl: SingletonCImpl) : ViewModelComponentBuilder {
        /**
         * The handle is accepted for the builder chain but not stored; NotesViewModel is built
         * without it.
         */
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

        /**
         * Like the handle, the lifecycle is not stored.
         */
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        /**
         * The provider is assigned before the component is returned, because getHiltViewModelMap
         * casts it into the map and expects it set.
         */
        override fun build(): ViewModelComponent {
            val viewModelCImpl = ViewModelCImpl()
            viewModelCImpl.notesViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl)
            return viewModelCImpl
        }
    }

    class ActivityRetainedCImpl(val singletonCImpl: SingletonCImpl) :
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent, ActivityRetainedComponent {
        /**
         * Self-reference handed to each ActivityCBuilder, so activity components point back at the
         * retained component that made them.
         */
        val activityRetainedCImpl: ActivityRetainedCImpl = this
        val provideActivityRetainedLifecycleProvider: Provider<Any>

        override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
            provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle

        init {
            // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call on
            // this component returns the same RetainedLifecycleImpl, while each new retained
            // component gets its own.
            provideActivityRetainedLifecycleProvider = DoubleCheck.provider<Any>(SwitchingProvider())
        }

        class SwitchingProvider : Provider<Any> {
            /**
             * Makes a new instance on each get; the caching lives only in the DoubleCheck wrapper.
             */
            override fun get(): Any = RetainedLifecycleImpl()
        }
    }

    /**
     * Root of the graph: it keeps the application context module and the shared database for every
     * component below it.
     */
    class SingletonCImpl(module: AppModule, applicationContextModule: ApplicationContextModule) :
        ListenNotesApp_GeneratedInjector,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
        val singletonCImpl: SingletonCImpl = this
        val applicationContextModule: ApplicationContextModule
        // The app's one note database, built by the first view model and handed to every later one.
        var noteDatabase: RoomDatabase? = null

        init {
            // Stored so each view model provider can read the application context from it.
            this.applicationContextModule = applicationContextModule
        }

        /**
         * A new builder per call, each tied to this singleton.
         */
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(singletonCImpl)
    }

    /**
     * View model component: it exposes the map Hilt's factory reads to create NotesViewModel.
     */
    class ViewModelCImpl :
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, ViewModelComponent {
        /**
         * Null until ViewModelCBuilder.build assigns it.
         */
        var notesViewModelProvider: SwitchingProvider? = null

        @Suppress("UNCHECKED_CAST")
        override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
            mapOf(NotesViewModel::class.java to notesViewModelProvider as javax.inject.Provider<ViewModel>)

        /**
         * No view model here takes assisted arguments, so the map is empty.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

        class SwitchingProvider(
            val singletonCImpl: SingletonCImpl
        ) : Provider<Any> {
            /**
             * Each call builds a new NotesViewModel. The database is built on the first call and
             * kept on the singleton component, so every view model shares it.
             */
            override fun get(): Any {
                // The application is obtained by unwrapping the module's context, and the same
                // context is read again for Room and the system service lookup.
                val applicationContextModule = singletonCImpl.applicationContextModule
                val application: Application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
                val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
                // Early return on every call after the first build: the stored database is cast
                // back to NoteDatabase for its DAO, and all the building below is skipped.
                singletonCImpl.noteDatabase?.let { return NotesViewModel(application, u(15, (it as NoteDatabase).noteDao())) }
                // Five consecutive migrations cover versions 1 through 6; each gets a different
                // third argument, which is passed on as given.
                val migration1To2 = NoteMigration(1, 2, 0)
                val migration2To3 = NoteMigration(2, 3, 1)
                val migration3To4 = NoteMigration(3, 4, 2)
                val migration4To5 = NoteMigration(4, 5, 3)
                val migration5To6 = NoteMigration(5, 6, 4)
                if ("notes_table".isBlank()) {
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                }

                // Database builder state, filled in the same way as Room's builder
                val callbacks = ArrayList<RoomDatabase.Callback>()
                val typeConverterList = ArrayList<Any>()
                val migrationContainerBuilder = RoomDatabase.MigrationContainer()
                val fallbackStartVersions: Set<Int> = LinkedHashSet()
                val migrationVersions = LinkedHashSet<Int>()
                val autoMigrationSpecList = ArrayList<AutoMigrationSpec>()
                val databaseClass = Reflection.getOrCreateKotlinClass(NoteDatabase::class.java)
                val migrations = arrayOf(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6)
                // Worked example: the five pairs add 1, 2, 2, 3, 3, 4 and so on, and the set keeps
                // {1, 2, 3, 4, 5, 6} with each version once.
                for (migration in migrations) {
                    migrationVersions.add(migration.startVersion)
                    migrationVersions.add(migration.endVersion)
                }
                // Registers the copy in array order, so the container maps each start version to
                // its end version.
                val migrationsCopy = Arrays.copyOf(migrations, 5)
                for (migration in migrationsCopy) {
                    migrationContainerBuilder.addMigration(migration)
                }
                // A version that is both a migration endpoint and a destructive fallback start
                // version throws, because the two would conflict for that version.
                if (!migrationVersions.isEmpty()) {
                    for (version in migrationVersions) {
                        if (fallbackStartVersions.contains(version)) {
                            throw IllegalArgumentException(
                                "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: $version"
                            )
                        }
                    }
                }
                // The framework factory creates the SQLite open helper that Room wraps during
                // init.
                val openHelperFactory = FrameworkSQLiteOpenHelperFactory()

                // Write-ahead logging unless the device is low on memory
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                // Example: a low-RAM device, or a null ActivityManager, gets TRUNCATE; any other
                // device gets WRITE_AHEAD_LOGGING.
                val journalMode = if (activityManager != null && !activityManager.isLowRamDevice)
                    RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else RoomDatabase.JournalMode.TRUNCATE
                // The same IO executor fills both executor slots of the configuration below.
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                // Holds everything Room reads in init; the migration container and the type
                // converter and spec lists are read back from it further down.
                val configuration = DatabaseConfiguration(
                    context, "notes_table", openHelperFactory, migrationContainerBuilder, callbacks,
                    false, journalMode, ioExecutor, ioExecutor, null, true, false, fallbackStartVersions, null, null, null, null,
                    typeConverterList, autoMigrationSpecList, false, null, null
                )

                // Instantiate the generated <Database>_Impl class
                val databaseJavaClass = databaseClass.java
                // Worked example: NoteDatabase in package com.priberio.listennotes.room gives implName
                // NoteDatabase_Impl, loaded as com.priberio.listennotes.room.NoteDatabase_Impl. The +1
                // drops the dot after the package. A nested Outer.Inner would become
                // Outer_Inner_Impl.
                val packageName = databaseJavaClass.getPackage()?.name ?: ""
                // The !! throws for a class with no canonical name, such as a local or anonymous
                // class.
                var canonicalName = databaseJavaClass.canonicalName!!
                // An empty package keeps the full canonical name, and the class is then loaded
                // without a package prefix.
                if (packageName.length != 0) {
                    canonicalName = canonicalName.substring(packageName.length + 1)
                }
                val implName = canonicalName.replace('.', '_') + "_Impl"
                val database: RoomDatabase
                try {
                    // With initialize set to true, the class's static initialisers run; the
                    // database class's own loader is used so the _Impl in the same package
                    // resolves.
                    val implClass = Class.forName(
                        if (packageName.length == 0) implName else "$packageName.$implName",
                        true,
                        databaseJavaClass.classLoader
                    )
                    // Needs a no-argument constructor; reflective failures other than the three
                    // caught below propagate unchanged.
                    database = implClass.getDeclaredConstructor().newInstance() as RoomDatabase
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException(
                        "Cannot find implementation for " + databaseJavaClass.canonicalName + ". " + implName +
                            " does not exist. Is Room annotation processor correctly configured?",
                        e
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot access the constructor " + databaseJavaClass.canonicalName, e)
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to create an instance of " + databaseJavaClass.canonicalName, e)
                }
                // Set before init, so the flag is already in place when Room initialises.
                database.useTempTrackingTable = true

                // Room's own initialisation: the connection manager over the open delegate, the
                // invalidation tracker, the executors and the coroutine scope.
                database.init(configuration)

                // Match the required auto migration specs against the configured ones
                val autoMigrationSpecMap = LinkedHashMap<KClass<*>, Any>()
                // Each required spec class is matched against the configured specs from the last
                // index down. When two configured specs fit the same class, the later one is taken
                // and the earlier stays unused, which then throws below. With no configured specs,
                // any required class throws; with none required, nothing is checked.
                val requiredAutoMigrationSpecClasses = database.getRequiredAutoMigrationSpecClasses()
                val autoMigrationSpecs = configuration.autoMigrationSpecs
                val specCount = autoMigrationSpecs.size
                val usedSpecs = BooleanArray(specCount)
                for (requiredClass in requiredAutoMigrationSpecClasses) {
                    var foundIndex = -1
                    for (index in autoMigrationSpecs.size - 1 downTo 0) {
                        if (requiredClass.isInstance(autoMigrationSpecs[index])) {
                            usedSpecs[index] = true
                            foundIndex = index
                            break
                        }
                    }
                    if (foundIndex < 0) {
                        throw IllegalArgumentException(
                            "A required auto migration spec (" + requiredClass.qualifiedName +
                                ") is missing in the database configuration."
                        )
                    }
                    // The map keyed by spec class is what createAutoMigrations receives further
                    // down.
                    autoMigrationSpecMap[requiredClass] = autoMigrationSpecs[foundIndex]
                }
                // Every configured spec must have been claimed by some required class, or building
                // stops here.
                for (index in autoMigrationSpecs.size - 1 downTo 0) {
                    if (index >= specCount || !usedSpecs[index]) {
                        throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                    }
                }
                @Suppress("UNCHECKED_CAST")
                for (autoMigration in database.createAutoMigrations(autoMigrationSpecMap as Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>) as List<NoteMigration>) {
                    val startVersion = autoMigration.startVersion
                    val endVersion = autoMigration.endVersion
                    val migrationContainer = configuration.migrationContainer
                    val migrationEntries = migrationContainer.getMigrations()
                    val containsKey = if (migrationEntries.containsKey(startVersion)) {
                        // The container maps a start version to a map keyed by end version; a
                        // missing inner map counts as no match.
                        val targets = migrationEntries[startVersion] as Map<*, *>? ?: emptyMap<Any, Any>()
                        targets.containsKey(endVersion)
                    } else {
                        false
                    }
                    if (!containsKey) {
                        migrationContainer.addMigration(autoMigration)
                    }
                }

                // Match the required type converters against the configured ones
                val requiredTypeConverterClasses = database.requiredTypeConverterClassesMap
                val typeConverters = configuration.typeConverters
                val usedConverters = BooleanArray(typeConverters.size)
                // Uses the same last-to-first matching as the specs, per DAO class; the matched
                // converter is registered on the database under the required converter class.
                for (entry in requiredTypeConverterClasses.entries) {
                    val daoClass = entry.key
                    for (requiredConverter in entry.value) {
                        var foundIndex = -1
                        for (index in typeConverters.size - 1 downTo 0) {
                            if (requiredConverter.isInstance(typeConverters[index])) {
                                usedConverters[index] = true
                                foundIndex = index
                                break
                            }
                        }
                        if (foundIndex < 0) {
                            throw IllegalArgumentException(
                                "A required type converter (" + requiredConverter.qualifiedName + ") for " +
                                    daoClass.qualifiedName + " is missing in the database configuration."
                            )
                        }
                        database.addTypeConverter(requiredConverter, typeConverters[foundIndex])
                    }
                }
                // Any configured converter that no DAO claimed throws, mirroring the unused-spec
                // check.
                for (index in typeConverters.size - 1 downTo 0) {
                    if (!usedConverters[index]) {
                        throw IllegalArgumentException(
                            "Unexpected type converter " + typeConverters[index] +
                                ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                        )
                    }
                }

                // Unwrap the open helper chain looking for the pre-packaged copy and auto-closing helpers
                var prePackagedHelper = database.openHelper as SupportSQLiteOpenHelper?
                while (prePackagedHelper != null && prePackagedHelper !is PrePackagedCopyOpenHelper) {
                    // Follows DelegatingOpenHelper.delegate links until a
                    // PrePackagedCopyOpenHelper is found; a helper that does not delegate ends the
                    // walk with null.
                    prePackagedHelper = if (prePackagedHelper is DelegatingOpenHelper) {
                        prePackagedHelper.delegate
                    } else {
                        null
                    }
                }
                val prePackagedCopyOpenHelper = prePackagedHelper as PrePackagedCopyOpenHelper?
                var autoClosingHelper = database.openHelper as SupportSQLiteOpenHelper?
                while (autoClosingHelper != null && autoClosingHelper !is AutoClosingRoomOpenHelper) {
                    // The same walk as above, stopping at an AutoClosingRoomOpenHelper instead.
                    autoClosingHelper = if (autoClosingHelper is DelegatingOpenHelper) {
                        autoClosingHelper.delegate
                    } else {
                        null
                    }
                }
                val autoClosingRoomOpenHelper = autoClosingHelper as AutoClosingRoomOpenHelper?

                singletonCImpl.noteDatabase = database
                // The database is stored before the DAO is requested, so even if the lines below
                // throw, later calls find it and take the early return.
                val noteDao: NoteDao_Impl? = (database as NoteDatabase).noteDao()
                // A null DAO throws instead of building a view model without one.
                if (noteDao == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                // Same construction as the early return, now over the freshly built database's
                // DAO.
                return NotesViewModel(application, u(15, noteDao))
            }
        }
    }
}
