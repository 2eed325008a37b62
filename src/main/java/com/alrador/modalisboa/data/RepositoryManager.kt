/*
 * Fetches the app's content over HTTP with Retrofit and RxJava and keeps copies in Realm, so
 * screens can fall back to stored data when a request fails. EventsBase can send requests for the
 * events hosts to another base URL taken from a system property, which is checked on every
 * request. Each request method reads a freshly built service, runs the call on the io scheduler,
 * delivers to its consumers on the main thread and returns a Disposable the caller can cancel.
 * About, quiz, SangueNovo, welcome and home write to Realm before calling completion, and on error
 * they answer from Realm. The fetch methods return unmanaged copies, so results outlive the closed
 * Realm instance.
 */
package com.alrador.modalisboa.data

import android.app.Activity
import android.content.Context
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.GsonBuilder
import com.alrador.modalisboa.BuildConfig
import com.alrador.modalisboa.data.models.AboutModel
import com.alrador.modalisboa.data.models.CommunityItemModel
import com.alrador.modalisboa.data.models.ConfigurationModel
import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.data.models.FavoriteModel
import com.alrador.modalisboa.data.models.FavoriteScheduleModel
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.data.models.LoginModel
import com.alrador.modalisboa.data.models.MainHomeModel
import com.alrador.modalisboa.data.models.QuizModel
import com.alrador.modalisboa.data.models.SangueNovoModel
import com.alrador.modalisboa.data.models.ScheduleDayModel
import com.alrador.modalisboa.data.models.ScheduleModel
import com.alrador.modalisboa.data.models.TalkModel
import com.alrador.modalisboa.data.models.WelcomeModel
import com.alrador.modalisboa.data.request.CandidateVote
import com.alrador.modalisboa.data.request.DesignerBean
import com.alrador.modalisboa.data.request.HomeBean
import com.alrador.modalisboa.data.request.ItemsBean
import com.alrador.modalisboa.data.request.TalkBean
import com.alrador.modalisboa.data.request.VoteBean
import com.alrador.modalisboa.data.request.WelcomeBean
import com.alrador.modalisboa.helper.AppHelpers
import com.alrador.modalisboa.helper.getServerDate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

private const val baseUrl: String = "https://api.example"

/**
 * Where the events hosts are answered. When the system property events.base holds a base URL
 * (e.g. http://127.0.0.1:8080, the events server stand-in), every request for the events hosts
 * goes to its scheme, host and port; unset or blank, the URLs stay as written.
 */
object EventsBase {
    const val PROPERTY = "events.base"

    /**
     * Host names are compared exactly with the request host, so any other host, including other
     * subdomains, is never rewritten.
     */
    private val hosts = setOf("events.example", "api.events.example")

    /** Read on every use, so a change applies to the next request. */
    val url: HttpUrl?
        get() = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrlOrNull()

    val interceptor = Interceptor { chain ->
        val request = chain.request()
        // A value that is set but is not a parseable http or https URL also yields null here, so
        // it behaves as unset instead of failing the request.
        val base = url
        if (base == null || request.url.host !in hosts) {
            chain.proceed(request)
        } else {
            // Only the scheme, host and port are swapped; the path, query and fragment stay.
            // base.port is the explicit port or the scheme default, so an http base with no port
            // sends to port 80.
            val target = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
            // newBuilder keeps the method, headers and body, so the lang header set by the earlier
            // interceptor travels with the redirected request.
            chain.proceed(request.newBuilder().url(target).build())
        }
    }
}

/**
 * Reached only through instance. The class has no backing fields of its own, since service is
 * computed on each read, so all stored state lives in Realm.
 */
class RepositoryManager private constructor() {

    companion object {
        /**
         * The lazy delegate is synchronized by default and the JVM initializes HOLDER once, so
         * every caller gets the same object.
         */
        val instance: RepositoryManager by lazy { HOLDER.INSTANCE }
    }

    private object HOLDER {
        val INSTANCE = RepositoryManager()
    }

    interface AppService {

        /**
         * Returns the raw body, so requestHome's map stages work on it instead of on a Gson
         * result.
         */
        @GET
        fun requestHomeString(@Url url:String,
                              @Query("lang") lang:String = Locale.getDefault().language):
                Observable<ResponseBody>

        /**
         * Also a raw body; requestWelcome parses it through WelcomeResponseParser.
         */
        @GET
        fun requestWelcomeResponse(@Url url:String,
                                   @Query("lang") lang:String = Locale.getDefault().language):
                Observable<ResponseBody>

        @GET
        fun requestSangueNovo(@Url url:String,
                              @Query("lang") lang:String = Locale.getDefault().language):
                Observable<List<HomeBean>>

        @GET
        fun requestQuiz(@Url url:String,
                        @Query("lang") lang:String = Locale.getDefault().language):
                Observable<List<QuizModel>>

        @GET
        fun requestAbout(@Url url:String,
                         @Query("lang") lang:String = Locale.getDefault().language):
                Observable<ResponseBody>

        @GET
        fun requestDesigner(@Url url:String): Observable<DesignerBean>

        @GET
        fun requestWelcome(@Url url:String,
                           @Query("lang") lang:String = Locale.getDefault().language):
                Observable<List<WelcomeBean>>

        @GET
        fun requestProgram(@Url url:String,
                           @Query("lang") lang:String = Locale.getDefault().language):
                Observable<List<ScheduleModel>>

        /**
         * requestSchedules fills day with getServerDate of each of its five dates.
         */
        @GET
        fun requestSchedule(@Url url:String,
                            @Query("day") day:String,
                            @Query("lang") lang:String = Locale.getDefault().language):
                Observable<List<ScheduleModel>>

        /**
         * requestScheduleDays passes the current calendar year as decimal text.
         */
        @GET
        fun requestScheduleDays(@Url url:String,
                                @Query("year") year:String,
                                @Query("lang") lang:String = Locale.getDefault().language):
                Observable<List<ScheduleDayModel>>

        @GET
        fun requestConfiguration(@Url url:String): Observable<ConfigurationModel>

        @GET
        fun requestItemBean(@Url url:String): Observable<ItemsBean>

        @GET
        fun requestTalk(@Url url:String): Observable<TalkBean>

        /**
         * A form-encoded POST, so all four credential fields go in the body, while the lang
         * default still goes in the query string.
         */
        @FormUrlEncoded
        @POST
        fun requestRegister(@Url url:String,
                            @Field("source") source:String,
                            @Field("email") email:String,
                            @Field("pass") password:String,
                            @Field("name") name:String,
                            @Query("lang") lang:String = Locale.getDefault().language):
                Observable<LoginModel>

        @GET
        fun requestLogin(@Url url:String,
                         @Query("source") source:String,
                         @Query("email") email:String,
                         @Query("pass") password:String,
                         @Query("lang") lang:String = Locale.getDefault().language):
                Observable<LoginModel>

        @FormUrlEncoded
        @POST
        fun requestCandidateUnvote(@Url url:String,
                                   @Field("user_id") userId:String): Observable<VoteBean>

        @FormUrlEncoded
        @POST
        fun requestCandidateVote(@Url url:String,
                                 @Field("user_id") userId:String,
                                 @Field("post_id") postId:String): Observable<VoteBean>

        @POST
        fun requestUserCandidateVote(@Url url:String,
                                     @Query("user_id") userId:String): Observable<CandidateVote>

        @FormUrlEncoded
        @POST
        fun requestPasswordRecover(@Url url:String,
                                   @Field("email") email:String,
                                   @Query("lang") lang:String = Locale.getDefault().language):
                Observable<Boolean>

    }

    // A new client is built on every access.
    private val service: AppService
        get() {
            // Date fields in responses must match this pattern. One that does not makes Gson
            // throw, and the call ends in its error consumer.
            val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
            val builder = OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
            // Application interceptors run in the order added. The lang header goes on first, then
            // EventsBase rewrites the host, so the logger added below records the request as it is
            // finally sent.
            builder.addInterceptor(LanguageHeaderInterceptor)
            builder.addInterceptor(EventsBase.interceptor)

            // Requests carry credentials, so bodies are only logged in debug builds.
            if (BuildConfig.DEBUG) {
                val logger = HttpLoggingInterceptor()
                logger.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(logger)
            }

            // Retrofit rejects a base URL without a trailing slash, and a relative @Url is
            // resolved after v2/. Methods returning ResponseBody get the body raw, without either
            // converter.
            val retrofit = Retrofit.Builder().baseUrl("https://api.events.example/wp-json/shout/v2/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(
                            RxJava2CallAdapterFactory.create()
                    )
                    .client(builder.build())
                    .build()

            // Each read of service therefore gets its own OkHttpClient, with its own connection
            // pool, and its own Retrofit proxy.
            return retrofit.create(AppService::class.java)
        }

    /**
     * subscribeOn(io) moves the subscription, and so the request, off the main thread wherever it
     * sits in the chain; observeOn(mainThread) delivers to both consumers on the main thread.
     * Disposing the returned Disposable cancels the call, and no callback follows. Both lambdas
     * report it == true, so a null value counts as false.
     */
    fun requestPasswordRecover(email:String, completion: (Boolean) -> Unit): Disposable {
        return service.requestPasswordRecover(Endpoints.PasswordRecover.url, email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        RecoverSuccessConsumer { completion(it == true) },
                        RecoverErrorConsumer { completion(it == true) }
                )
    }

    /**
     * Gives the id from the server's CandidateVote, or null after any error through
     * CandidateVoteIdErrorConsumer.
     */
    fun requestUserCandidateVote(userId:String,
                                 completion: (String?) -> Unit): Disposable {
        return service.requestUserCandidateVote(Endpoints.CandidateVote.url, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        CandidateVoteIdConsumer<CandidateVote>(completion),
                        CandidateVoteIdErrorConsumer<CandidateVote>(completion)
                )
    }

    fun requestCandidateVote(userId:String, postId:String, completion: (Boolean) -> Unit): Disposable {
        // Shares the endpoint with requestUserCandidateVote, but sends user_id and post_id as form
        // fields instead of user_id as a query parameter.
        return service.requestCandidateVote(Endpoints.CandidateVote.url,
                userId, postId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        CandidateVoteSuccessConsumer(completion),
                        CandidateVoteErrorConsumer(completion)
                )
    }

    fun requestCandidateUnvote(userId:String, completion: (Boolean) -> Unit): Disposable {
        return service.requestCandidateUnvote(Endpoints.CandidateUnvote.url, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        CandidateUnvoteSuccessConsumer(completion),
                        CandidateUnvoteErrorConsumer(completion)
                )
    }

    fun requestRegister(source:String,
                        email:String,
                        password:String,
                        name:String,
                        completion: (LoginModel?) -> Unit): Disposable {
        return service.requestRegister(Endpoints.Authentication.url,
                source, email, password, name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            // Storing first means fetchLoginDatabase, isLoggedIn and userId
                            // already see the new account inside the callback. A model without an
                            // id is not stored, yet it still reaches completion.
                            this.insertLogin(it)
                            completion(it)
                        },
                        RegisterErrorConsumer { completion(null) }
                )
    }

    fun requestLogin(source:String,
                     email:String,
                     password:String,
                     completion: (LoginModel?) -> Unit): Disposable {
        return service.requestLogin(Endpoints.Authentication.url, source, email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            // As in requestRegister, the login is stored before completion runs.
                            this.insertLogin(it)
                            completion(it)
                        },
                        LoginErrorConsumer(completion)
                )
    }

    /**
     * The four map stages run in order on the io thread. An exception in any of them, or a null
     * result (RxJava 2 forbids nulls), sends the stream to the error consumer, which answers with
     * the stored About rows, or an empty list if there are none.
     */
    fun requestAbout(completion: (List<AboutModel>) -> Unit): Disposable {
        return service.requestAbout(Endpoints.About.url)
                .map(RequestAboutBodyString)
                .map(RequestAboutTextFix)
                .map(RequestAboutParser)
                .map(RequestAboutWidgets)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            this.insertAbout(it)
                            completion(it)
                        },
                        Consumer {
                            // The callback gets stored rows here and fresh rows on success through
                            // the same completion, with nothing to tell them apart.
                            completion(fetchAboutDatabase())
                        }
                )
    }

    fun requestQuiz(completion: (List<QuizModel>?) -> Unit): Disposable {
        // lang is passed explicitly, with the same value the default would give.
        return service.requestQuiz(Endpoints.Quiz.url, Locale.getDefault().language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            this.insertQuiz(it)
                            completion(it)
                        },
                        Consumer {
                            // After any failure, falls back to every stored QuizModel.
                            completion(fetchQuizDatabase())
                        }
                )
    }

    fun requestSangueNovo(completion: (SangueNovoModel?) -> Unit): Disposable {
        return service.requestSangueNovo(Endpoints.NewBlood.url)
                // An empty page keeps the stored one, as before.
                .map { it.ifEmpty { throw NoSuchElementException("empty new blood page") } }
                .map(SangueNovoMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            this.insertSangueNovo(it)
                            completion(it)
                        },
                        Consumer {
                            // Reached for network, parse and empty-page errors alike. Gives the
                            // first stored model, or null when none is stored.
                            completion(fetchSangueNovoDatabase())
                        }
                )
    }

    fun requestWelcome(completion: (List<WelcomeModel>) -> Unit): Disposable {
        return service.requestWelcomeResponse(Endpoints.Welcome.url)
                .map(WelcomeResponseParser)
                // A null widget list errors out here and falls back to the stored page.
                .map(WelcomeWidgetsMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            this.insertWelcome(it)
                            completion(it.orEmpty())
                        },
                        Consumer {
                            // Any failure, including the null widget list above, answers with
                            // every stored WelcomeModel.
                            completion(this.fetchWelcomeDatabase())
                        }
                )
    }

    fun requestProgram(completion: (Date, Boolean) -> Unit): Disposable {
        return service.requestProgram(Endpoints.Schedule.url, Locale.getDefault().language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            // The write finishes before completion runs, so reads made inside the
                            // callback see it.
                            this.replaceSchedules(it)
                            if (it != null) {
                                // Reports the earliest fromDate among the entries, skipping those
                                // without one, or the current time when none has a date, always
                                // with true. For example, entries starting on day 5, on day 3 and
                                // one undated report day 3.
                                completion(it.mapNotNull { it.fromDate }.sorted().firstOrNull() ?: Date(), true)
                            } else {
                                completion(Date(), false)
                            }
                        },
                        ProgramErrorConsumer { date, success -> completion(date, success == true) }
                )
    }

    fun requestScheduleDays(completion: (Date) -> Unit): Disposable {
        // The current calendar year from the device clock and default time zone; only days of that
        // year are requested.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return service.requestScheduleDays(Endpoints.Schedule.url,
                year.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            if (it != null) {
                                insertScheduleDays(it)
                                // The date strings are sorted as text before parsing, so the first
                                // one that getServerDate can parse wins. Strings it cannot parse
                                // are skipped, and the current time is used when none parses.
                                completion(it.mapNotNull { it.date }.sorted()
                                        .mapNotNull { it.getServerDate() }.firstOrNull() ?: Date())
                            } else {
                                completion(Date())
                            }
                        },
                        ScheduleDaysErrorConsumer(completion)
                )
    }

    // Loads the given day and the four days after it.
    fun requestSchedules(date: Date,
                         completion: (Boolean) -> Unit): Disposable {
        // Each add moves one day on from the previous value and rolls over month and year ends. A
        // start on the last day of a year therefore gives days one to four of the next year.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, 1)
        val dayOne = calendar.time
        calendar.add(Calendar.DATE, 1)
        val dayTwo = calendar.time
        calendar.add(Calendar.DATE, 1)
        val dayThree = calendar.time
        calendar.add(Calendar.DATE, 1)
        val dayFour = calendar.time

        // flatMap subscribes all five day requests at once, and each list is stored as it arrives,
        // in any order. service is read inside the lambda, so every day builds its own client. If
        // any request fails, the rest are cancelled and the error consumer runs instead of the
        // complete action; days already stored stay.
        return Observable.just(date, dayOne, dayTwo, dayThree, dayFour)
                .flatMap { service.requestSchedule(Endpoints.Schedule.url, it.getServerDate()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            if (it != null) {
                                // Nothing reaches completion per day. It is called once, from the
                                // error consumer or the complete action.
                                insertSchedules(it)
                            }
                        },
                        SchedulesErrorConsumer { completion(it == true) },
                        SchedulesCompleteAction { completion(it == true) }
                )
    }

    fun requestConfiguration(context: Context, completion: (Boolean) -> Unit): Disposable {
        return service.requestConfiguration(Endpoints.Configuration.url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            // Stored first; completion then gets true only when topic is present
                            // and not blank, so a model with no topic gives false.
                            this.insertConfiguration(it)
                            completion(it?.topic?.isNotBlank() ?: false)
                        },
                        ConfigurationErrorConsumer(completion)
                )
    }

    fun requestDesigner(link:String, completion: (DesignerModel?) -> Unit): Disposable {
        // link goes to @Url unchanged, so it must be a full URL or a path relative to the Retrofit
        // base.
        return service.requestDesigner(link)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        DesignerSuccessConsumer(completion),
                        DesignerErrorConsumer(completion)
                )
    }

    fun requestHome(completion: (MainHomeModel?) -> Unit): Disposable {
        // Works like requestAbout: the four stages run in order on the io thread, and any
        // exception or null result ends in the first stored MainHomeModel, or null if none is
        // stored.
        return service.requestHomeString(Endpoints.Home.url)
                .map(RequestHomeBodyString)
                .map(RequestHomeImageFix)
                .map(HomeTurnsParser)
                .map(HomeModelMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            this.insertMainHome(it)
                            completion(it)
                        },
                        Consumer {
                            completion(this.fetchHomeDatabase())
                        }
                )
    }

    /**
     * A null list is ignored, so the stored rows stay. use() closes the Realm instance even when
     * the transaction throws, and executeTransaction cancels the transaction before rethrowing.
     * Called from the request consumers, these writes run on the main thread.
     */
    private fun insertWelcome(model:List<WelcomeModel>?) {
        if (model == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(WelcomeReplaceTransaction(realm, model))
        }
    }

    fun fetchWelcomeDatabase(): List<WelcomeModel> {
        return Realm.getDefaultInstance().use {
            val all = it.where(WelcomeModel::class.java).findAll()
            // copyFromRealm gives plain objects that stay readable after use() closes the
            // instance; managed results would be invalid once it closes.
            return@use it.copyFromRealm(all)
        }
    }

    private fun insertSangueNovo(model:SangueNovoModel?) {
        if (model == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(SangueNovoInsertTransaction(realm, model))
        }
    }

    private fun fetchSangueNovoDatabase(): SangueNovoModel? {
        return Realm.getDefaultInstance().use {
            // Only the first row is read; an empty table gives null.
            val single = it.where(SangueNovoModel::class.java).findFirst()
            return@use if (single != null) {
                it.copyFromRealm(single)
            } else null
        }
    }

    private fun insertQuiz(model:List<QuizModel>?) {
        if (model == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(QuizReplaceTransaction(realm, model))
        }
    }

    private fun fetchQuizDatabase(): List<QuizModel>? {
        return Realm.getDefaultInstance().use {
            val all = it.where(QuizModel::class.java).findAll()
            return@use if (all != null) {
                it.copyFromRealm(all)
            } else null
        }
    }

    private fun insertAbout(model:List<AboutModel>?) {
        if (model == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(AboutReplaceTransaction(realm, model))
        }
    }

    /**
     * Public, so callers can show the stored About rows without a request; an empty table gives an
     * empty list.
     */
    fun fetchAboutDatabase():List<AboutModel> {
        return Realm.getDefaultInstance().use {
            val all = it.where(AboutModel::class.java).findAll()
            return@use it.copyFromRealm(all)
        }
    }

    private fun insertConfiguration(model: ConfigurationModel?) {
        if (model == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(ConfigurationInsertTransaction(realm, model))
        }
    }

    fun fetchConfigurationDatabase():ConfigurationModel? {
        return Realm.getDefaultInstance().use {
            val single = it.where(ConfigurationModel::class.java).findFirst()
            return@use if (single != null) {
                it.copyFromRealm(single)
            } else null
        }
    }

    private fun insertMainHome(model: MainHomeModel?) {
        if (model == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(MainHomeReplaceTransaction(realm, model))
        }
    }

    fun fetchHomeDatabase():MainHomeModel? {
        return Realm.getDefaultInstance().use {
            val single = it.where(MainHomeModel::class.java).findFirst()
            return@use if (single != null) {
                it.copyFromRealm(single)
            } else null
        }
    }

    /**
     * A null or blank id returns null without opening Realm. Otherwise it returns the row whose id
     * field equals it exactly, or null.
     */
    fun fetchDesignerDatabase(id:String?):DesignerModel? {
        if (id == null || id.isBlank()) {
            return null
        }

        return Realm.getDefaultInstance().use {
            val single = it.where(DesignerModel::class.java).equalTo("id", id).findFirst()
            return@use if (single != null) {
                it.copyFromRealm(single)
            } else null
        }
    }

    fun fetchTalkDatabase(id:String?):TalkModel? {
        if (id == null || id.isBlank()) {
            return null
        }

        return Realm.getDefaultInstance().use {
            val single = it.where(TalkModel::class.java).equalTo("id", id).findFirst()
            return@use if (single != null) {
                it.copyFromRealm(single)
            } else null
        }
    }

    fun fetchCommunityDatabase(id:String?):CommunityItemModel? {
        if (id == null || id.isBlank()) {
            return null
        }

        return Realm.getDefaultInstance().use {
            val single = it.where(CommunityItemModel::class.java).equalTo("id", id).findFirst()
            return@use if (single != null) {
                it.copyFromRealm(single)
            } else null
        }
    }

    fun insertFavorite(imageModel: ImageModel?) {
        if (imageModel == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(FavoriteImageInsertTransaction(realm, imageModel))
        }
    }

    fun removeFavorite(imageModel: ImageModel?) {
        if (imageModel == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(FavoriteImageDeleteTransaction(realm, imageModel))
        }
    }

    fun fetchFavoritesDatabase(): List<FavoriteModel> {
        return Realm.getDefaultInstance().use {
            val all = it.where(FavoriteModel::class.java).findAll()
            return@use it.copyFromRealm(all)
        }
    }

    /**
     * The url is matched against the id field, so favorites are looked up by url.
     */
    fun fetchFavoriteDatabase(url:String): FavoriteModel? {
        return Realm.getDefaultInstance().use {
            val single = it.where(FavoriteModel::class.java).equalTo("id", url).findFirst()
            return@use if (single != null) {
                it.copyFromRealm(single)
            } else null
        }
    }

    /**
     * Entries already stored that are not in this list stay as they are; insertOrUpdate only adds
     * or overwrites.
     */
    private fun insertSchedules(schedule: List<ScheduleModel>?) {
        if (schedule == null) {
            return
        }

       Realm.getDefaultInstance().use { realm ->
           realm.executeTransaction {
               realm.insertOrUpdate(schedule)
           }
       }
    }

    /** The whole programme: the stored entries are replaced, so dropped entries go. */
    private fun replaceSchedules(schedule: List<ScheduleModel>?) {
        if (schedule == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(ScheduleReplaceTransaction(realm, schedule))
        }
    }

    /**
     * All rows are copied, then filtered in memory. Only rows whose fromDate falls on the same day
     * as day, judged by AppHelpers.isSameDay, remain, and undated rows never match. A null day
     * returns every row.
     */
    fun fetchSchedulesDatabase(day:Date?): List<ScheduleModel> {
        return Realm.getDefaultInstance().use {
            val all = it.where(ScheduleModel::class.java).findAll()
            return@use if (day != null) {
                it.copyFromRealm(all).filter { schedule ->
                    schedule.fromDate?.let { fromDate -> AppHelpers.isSameDay(fromDate, day) } ?: false
                }
            } else {
                it.copyFromRealm(all)
            }
        }
    }

    /**
     * Same as passing a null day to the overload above.
     */
    fun fetchSchedulesDatabase(): List<ScheduleModel> {
        return Realm.getDefaultInstance().use {
            val all = it.where(ScheduleModel::class.java).findAll()
            return@use it.copyFromRealm(all)
        }
    }

    fun insertFavoriteSchedule(schedule: ScheduleModel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(FavoriteScheduleInsertTransaction(realm, schedule))
        }
    }

    fun removeFavoriteSchedule(schedule: ScheduleModel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(FavoriteScheduleDeleteTransaction(realm, schedule))
        }
    }

    fun fetchFavoriteSchedulesDatabase(day:Date?): List<ScheduleModel> {
        return Realm.getDefaultInstance().use {
            val all = it.where(FavoriteScheduleModel::class.java).findAll()
            // Favorites hold only ids, and each id is looked up among the schedules. Null ids, and
            // ids with no stored schedule, are dropped, so a favorite whose schedule is gone is
            // not returned.
            val schedules = all.mapNotNull { it.id }
                    .mapNotNull { id -> it.where(ScheduleModel::class.java).equalTo("id", id).findFirst() }
            return@use if (day != null) {
                // The same same-day filter as fetchSchedulesDatabase(day) applies, after copying.
                it.copyFromRealm(schedules).filter { schedule ->
                    schedule.fromDate?.let { fromDate -> AppHelpers.isSameDay(fromDate, day) } ?: false
                }
            } else {
                it.copyFromRealm(schedules)
            }
        }
    }

    /**
     * True when at least one favorite row has this id.
     */
    fun hasFavoriteScheduleDatabase(id:String): Boolean {
        return !Realm.getDefaultInstance().use {
            val all = it.where(FavoriteScheduleModel::class.java).equalTo("id", id).findAll()
            return@use all.isEmpty()
        }
    }

    private fun insertScheduleDays(schedule: List<ScheduleDayModel>?) {
        if (schedule == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(ScheduleDayReplaceTransaction(realm, schedule))
        }
    }

    private fun insertLogin(loginModel: LoginModel?) {
        if (loginModel == null) {
            return
        }

        // A login without an id is not stored, so isLoggedIn and userId keep answering from
        // whatever row was there before.
        if (loginModel.id == null) {
            return
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(LoginReplaceTransaction(realm, loginModel))
        }
    }

    fun fetchLoginDatabase():LoginModel? {
        return Realm.getDefaultInstance().use {
            val single = it.where(LoginModel::class.java).findFirst()
            return@use if (single != null) {
                it.copyFromRealm(single)
            } else null
        }
    }

    /**
     * Only the first stored login counts. It is logged in when its isSuccessful is true, and no
     * row means false.
     */
    fun isLoggedIn(): Boolean {
        return Realm.getDefaultInstance().use {
            val single = it.where(LoginModel::class.java).findFirst()
            return@use if (single != null) {
                it.copyFromRealm(single).isSuccessful
            } else {
                false
            }
        }
    }

    /**
     * The id is turned into text with toString. The result is null when there is no row or the row
     * has no id.
     */
    fun userId(): String? {
        return Realm.getDefaultInstance().use {
            val single = it.where(LoginModel::class.java).findFirst()
            return@use if (single != null) {
                it.copyFromRealm(single).id?.toString()
            } else {
                null
            }
        }
    }

    fun logout(context:Context) {
        // Clears the Facebook token and session first; these steps do not depend on the context.
        AccessToken.setCurrentAccessToken(null)

        if (LoginManager.getInstance() != null) {
            LoginManager.getInstance().logOut()
        }

        // Google sign-out runs only for an Activity, because its completion listener is bound to
        // that activity. With any other Context, this method leaves the Google session signed in.
        if (context is Activity) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            val googleSignInClient = GoogleSignIn.getClient(context, gso)
            googleSignInClient.signOut().addOnCompleteListener(context, LogoutCompleteListener)
        }

        // The stored login is deleted at once, without waiting for the Google sign-out to
        // complete.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(LoginDeleteTransaction(realm))
        }
    }

    fun requestTalk(url:String, completion: (TalkModel?) -> Unit): Disposable {

        // url is used as given for @Url. Success goes to TalkConsumer, and any error gives null.
        return service.requestTalk(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        TalkConsumer(completion),
                        RequestTalkErrorConsumer<TalkModel> { completion(null) }
                )
    }

    fun requestCommunityItem(url:String, completion: (CommunityItemModel?) -> Unit):Disposable {

        // Same shape as requestTalk, with url taken as the whole @Url.
        return service.requestItemBean(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        CommunityItemSuccessConsumer(completion),
                        CommunityItemErrorConsumer(completion)
                )
    }

}
