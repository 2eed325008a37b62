/*
 * Routes every persistence operation for a fixed set of 29 model classes to the matching per-class
 * proxy type, implementing the RealmProxyMediator contract. Each method first settles on a model
 * class. Some methods receive that class as an argument, and others recover it from an object's
 * runtime class. The method then walks an equality chain until it finds the class and forwards its
 * arguments to the proxy's static method of the same purpose. A class outside the set falls
 * through to the inherited missing-proxy exception. The only shared state is the immutable
 * MODEL_CLASSES set. newInstance also fills and clears BaseRealm's object context around each
 * proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is package-private and declares no constructor, so it is built through the implicit
 * no-argument constructor and holds no instance fields. All of its behaviour comes from the
 * overridden RealmProxyMediator methods below and the inherited helpers checkClass,
 * getMissingProxyClassException and getNotEmbeddedClassException. Supporting another model class
 * means adding a matching branch to each dispatch chain, an entry here in MODEL_CLASSES and a put
 * in getExpectedObjectSchemaInfoMap. Any chain that lacks the new class reaches its exception for
 * it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the model classes this mediator reports through getModelClasses, and that method
     * returns this one instance on every call. The dispatch chains below never consult this set;
     * each one compares against its own hard-coded list. The set and the chains therefore stay
     * consistent only because they name the same 29 classes. A class listed here but missing from
     * a chain would be reported as supported yet still reach the missing-proxy exception in that
     * chain.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled through a local mutable reference and assigned to the static field
        // only after every add, so the field is set exactly once, already complete. The argument
        // 29 is only an initial capacity for the HashSet, not a limit, and the set grows if more
        // entries are added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(29);
        // The order of these adds has no effect on lookups or on iteration, because HashSet does
        // not keep insertion order. Adding the same class twice would leave the set unchanged,
        // since Class equality is identity. Each of the 29 classes appears once.
        modelClasses.add(com.alrador.modalisboa.data.models.MarketItemModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.PhotobootFrameModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.DesignerModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.CommunityItemModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.LoginModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.TalkModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.CommunityModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.ScheduleModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.ConfigurationModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.FavoriteModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.PlaylistModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.SangueNovoModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.MainHomeModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.AboutItemModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.CommunityTabItemModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.QuizModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.PersonModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.WelcomeModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.QuizAnswerModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.AboutModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.WelcomeItemModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.AudioModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.VideoModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.ScheduleDayModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.ImageSectionModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.ImageModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.CommunityTabModel.class);
        modelClasses.add(com.alrador.modalisboa.data.models.KeywordModel.class);
        // Collections.unmodifiableSet wraps the local set rather than copying it, so add, remove
        // or clear on the published set throws UnsupportedOperationException. The local reference
        // goes out of scope at the end of this block, so no code keeps a handle that could change
        // the contents later.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh HashMap on every call and pairs each model class with the schema description
     * that its proxy's static getExpectedObjectSchemaInfo returns. Callers may change the returned
     * map without affecting later calls, because nothing is stored in a field. The keys must match
     * MODEL_CLASSES by hand. A class reported by getModelClasses but left out here would have no
     * expected schema entry in this map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The constructor argument 29 is only an initial capacity hint matching the number of
        // entries added below. The HashMap resizes as needed, so adding a class needs no change
        // here for correctness.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(29);
        // This class keeps no cached copy of the map. Each request calls all 29 proxy getters
        // again and stores whatever object each one returns under its model class key.
        map.put(com.alrador.modalisboa.data.models.MarketItemModel.class, com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.PhotobootFrameModel.class, com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.DesignerModel.class, com_alrador_modalisboa_data_models_DesignerModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class, com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.CommunityItemModel.class, com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.LoginModel.class, com_alrador_modalisboa_data_models_LoginModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.TalkModel.class, com_alrador_modalisboa_data_models_TalkModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.CommunityModel.class, com_alrador_modalisboa_data_models_CommunityModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.ScheduleModel.class, com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.ConfigurationModel.class, com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.FavoriteModel.class, com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.PlaylistModel.class, com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.SangueNovoModel.class, com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.MainHomeModel.class, com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.AboutItemModel.class, com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.CommunityTabItemModel.class, com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.QuizModel.class, com_alrador_modalisboa_data_models_QuizModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.PersonModel.class, com_alrador_modalisboa_data_models_PersonModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.WelcomeModel.class, com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.QuizAnswerModel.class, com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.AboutModel.class, com_alrador_modalisboa_data_models_AboutModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.WelcomeItemModel.class, com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.AudioModel.class, com_alrador_modalisboa_data_models_AudioModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.VideoModel.class, com_alrador_modalisboa_data_models_VideoModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.ScheduleDayModel.class, com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.ImageSectionModel.class, com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.ImageModel.class, com_alrador_modalisboa_data_models_ImageModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.alrador.modalisboa.data.models.CommunityTabModel.class, com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.getExpectedObjectSchemaInfo());
        // HashMap.put replaces the value for a key that is already present. A class listed twice
        // would therefore keep only its last schema entry, and the map would have fewer entries
        // than lines. Each class appears once, so the map ends with 29 entries.
        map.put(com.alrador.modalisboa.data.models.KeywordModel.class, com_alrador_modalisboa_data_models_KeywordModelRealmProxy.getExpectedObjectSchemaInfo());
        // The map is handed to the caller as is, mutable and unshared. HashMap defines no
        // iteration order, so consumers must not rely on the order of the puts above.
        return map;
    }

    /**
     * Produces the column information for one model class by passing the OsSchemaInfo unchanged to
     * that class's proxy createColumnInfo. The chain tests exact Class equality, so passing a
     * subclass or a proxy class instead of the model class itself matches nothing and ends at the
     * thrown exception. Example: for clazz = AboutModel.class, the first twenty comparisons fail,
     * the twenty-first matches, and the AboutModel proxy's result is returned directly without a
     * cast.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass guard runs before the chain. Every step after it calls
        // clazz.equals, which would itself throw NullPointerException on a null class, so this
        // guard is the point that decides how a bad argument is reported.
        checkClass(clazz);

        // For Class objects, equals is identity. A model class loaded by a different class loader
        // would not match its counterpart here, even with the same name, and would fall through to
        // the exception.
        if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
            // schemaInfo is forwarded untouched, and this method stores nothing between calls.
            // Each invocation for the same class asks the proxy again and returns whatever that
            // call yields.
            return com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
            return com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
            return com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
            return com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
            return com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
            return com_alrador_modalisboa_data_models_LoginModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
            return com_alrador_modalisboa_data_models_TalkModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
            return com_alrador_modalisboa_data_models_CommunityModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
            return com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
            return com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
            return com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
            return com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
            return com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
            return com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
            return com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
            return com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
            return com_alrador_modalisboa_data_models_QuizModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
            return com_alrador_modalisboa_data_models_PersonModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
            return com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
            return com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
            return com_alrador_modalisboa_data_models_AboutModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
            return com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
            return com_alrador_modalisboa_data_models_AudioModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
            return com_alrador_modalisboa_data_models_VideoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
            return com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
            return com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
            return com_alrador_modalisboa_data_models_ImageModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
            return com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // KeywordModel is matched only after 28 failed comparisons. The chain has no early exit
        // other than a match, so an unknown class costs all 29 comparisons before the throw.
        if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
            return com_alrador_modalisboa_data_models_KeywordModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz is none of the 29 classes. getMissingProxyClassException returns
        // the exception and this line throws it, so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to a fixed name string. Each string is a literal rather than the result
     * of clazz.getSimpleName(), so it does not depend on the runtime class object. In every branch
     * the literal equals the simple name of the class tested just above it: DesignerModel.class
     * yields "DesignerModel". Renaming a model class therefore also requires changing its literal
     * here if the two are to stay equal.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation comes before dispatch, as in createColumnInfo. An unknown class is never
        // given a fallback name; it always ends in the exception at the bottom of the chain.
        checkClass(clazz);

        if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
            // The returned string carries no package, so it only identifies a class within this
            // set. Two models with the same simple name in different packages could not be told
            // apart through this method, and the 29 classes here have no such pair.
            return "MarketItemModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
            return "PhotobootFrameModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
            return "DesignerModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
            return "FavoriteScheduleModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
            return "CommunityItemModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
            return "LoginModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
            return "TalkModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
            return "CommunityModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
            return "ScheduleModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
            return "ConfigurationModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
            return "FavoriteModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
            return "PlaylistModel";
        }
        // Example: SangueNovoModel.class fails twelve tests and matches the thirteenth, returning
        // the literal "SangueNovoModel" unchanged; the name string is neither translated nor
        // split.
        if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
            return "SangueNovoModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
            return "MainHomeModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
            return "AboutItemModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
            return "CommunityTabItemModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
            return "QuizModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
            return "PersonModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
            return "WelcomeModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
            return "QuizAnswerModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
            return "AboutModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
            return "WelcomeItemModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
            return "AudioModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
            return "VideoModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
            return "ScheduleDayModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
            return "ImageSectionModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
            return "ImageModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
            return "CommunityTabModel";
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
            return "KeywordModel";
        }
        // An unknown class gets the missing-proxy exception rather than a null or empty name, so
        // callers can use the result without a null check.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an empty proxy of clazz bound to the given row. The proxy constructors take no
     * arguments, so five values go into the BaseRealm object context just before construction: the
     * realm, the row, the column info, the default-value flag and the excluded field names. The
     * finally block clears that context whether construction succeeds, the class is unknown or
     * checkClass throws. baseRealm arrives typed as Object and is cast to BaseRealm, so any other
     * type throws ClassCastException inside the try, and the context is still cleared after it.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched outside the try. If fetching it threw, nothing would have been
        // set, and the finally block, which needs this local, would not run.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before any proxy is constructed. The proxy constructors below
            // receive no parameters, so this is the only route this method has for giving the five
            // values to the new object. The realm is cast here, which is the first point where a
            // wrong type for baseRealm would fail.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs inside the try, after the context is set. A rejected class still
            // passes through the finally block, so the exception leaves with the context already
            // cleared.
            checkClass(clazz);

            if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
                // clazz.cast checks the new proxy against the requested type E. The check succeeds
                // only because each proxy extends its model class, the same relation that
                // copyOrUpdate depends on when it calls getSuperclass(). The caller receives the
                // proxy typed as the model class.
                return clazz.cast(new com_alrador_modalisboa_data_models_MarketItemModelRealmProxy());
            }
            // Every branch constructs a new proxy, and no instance is reused between calls. Two
            // calls for the same row therefore return two distinct objects, and identity
            // comparison between them is false.
            if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_DesignerModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_LoginModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_TalkModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_CommunityModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_ScheduleModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_FavoriteModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_PlaylistModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_MainHomeModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_AboutItemModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_QuizModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_PersonModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_WelcomeModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_AboutModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_AudioModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_VideoModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_ImageModelRealmProxy());
            }
            // Example: newInstance(CommunityTabModel.class, realm, row, info, false, excluded)
            // fills the context with realm, row, info, false and excluded. It passes checkClass,
            // fails 27 comparisons, matches the 28th and constructs the proxy. The finally block
            // then clears the context before the caller receives the object.
            if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy());
            }
            if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
                return clazz.cast(new com_alrador_modalisboa_data_models_KeywordModelRealmProxy());
            }
            // This throw happens inside the try, so the finally clear still runs before the
            // missing-proxy exception reaches the caller.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing here stops one call's realm, row and column info from lingering in the
            // context for the next reader of it. It runs only after the proxy constructor has
            // returned, so construction always sees the values set above.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy. Every caller sees the same instance,
     * and any attempt to change it throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Forwards obj, the update flag, the caller's cache and the import flags to the matching
     * proxy's static copyOrUpdate, together with that class's ColumnInfo looked up in the realm's
     * schema. Unlike the methods that take a class argument, this one infers the model class from
     * obj and does not call checkClass. cache and flags belong to the caller and are passed by
     * reference, so one cache can span several calls in a larger copy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: for an unmanaged MarketItemModel, instanceof RealmObjectProxy is false and
        // clazz is MarketItemModel itself. For a managed one, the runtime class is its proxy,
        // getSuperclass() yields MarketItemModel, and both cases reach this first branch. A null
        // obj throws NullPointerException at getClass() before any branch is tested.
        if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
            // The ColumnInfo is looked up from realm.getSchema() on every call and downcast to the
            // proxy's own ColumnInfo subtype. If the schema held another ColumnInfo type for this
            // class, that cast would throw ClassCastException. The proxy's result is then cast
            // back to E through clazz.cast.
            return clazz.cast(com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.MarketItemModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.MarketItemModel.class), (com.alrador.modalisboa.data.models.MarketItemModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.PhotobootFrameModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.PhotobootFrameModel.class), (com.alrador.modalisboa.data.models.PhotobootFrameModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_DesignerModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_DesignerModelRealmProxy.DesignerModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.DesignerModel.class), (com.alrador.modalisboa.data.models.DesignerModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.FavoriteScheduleModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class), (com.alrador.modalisboa.data.models.FavoriteScheduleModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.CommunityItemModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.CommunityItemModel.class), (com.alrador.modalisboa.data.models.CommunityItemModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_LoginModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_LoginModelRealmProxy.LoginModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.LoginModel.class), (com.alrador.modalisboa.data.models.LoginModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_TalkModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_TalkModelRealmProxy.TalkModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.TalkModel.class), (com.alrador.modalisboa.data.models.TalkModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_CommunityModelRealmProxy.CommunityModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.CommunityModel.class), (com.alrador.modalisboa.data.models.CommunityModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.ScheduleModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.ScheduleModel.class), (com.alrador.modalisboa.data.models.ScheduleModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.ConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.ConfigurationModel.class), (com.alrador.modalisboa.data.models.ConfigurationModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.FavoriteModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.FavoriteModel.class), (com.alrador.modalisboa.data.models.FavoriteModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.PlaylistModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.PlaylistModel.class), (com.alrador.modalisboa.data.models.PlaylistModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.SangueNovoModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.SangueNovoModel.class), (com.alrador.modalisboa.data.models.SangueNovoModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.MainHomeModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.MainHomeModel.class), (com.alrador.modalisboa.data.models.MainHomeModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.AboutItemModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.AboutItemModel.class), (com.alrador.modalisboa.data.models.AboutItemModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.CommunityTabItemModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.CommunityTabItemModel.class), (com.alrador.modalisboa.data.models.CommunityTabItemModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_QuizModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_QuizModelRealmProxy.QuizModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.QuizModel.class), (com.alrador.modalisboa.data.models.QuizModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PersonModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_PersonModelRealmProxy.PersonModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.PersonModel.class), (com.alrador.modalisboa.data.models.PersonModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.WelcomeModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.WelcomeModel.class), (com.alrador.modalisboa.data.models.WelcomeModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.QuizAnswerModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.QuizAnswerModel.class), (com.alrador.modalisboa.data.models.QuizAnswerModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AboutModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_AboutModelRealmProxy.AboutModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.AboutModel.class), (com.alrador.modalisboa.data.models.AboutModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.WelcomeItemModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.WelcomeItemModel.class), (com.alrador.modalisboa.data.models.WelcomeItemModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AudioModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_AudioModelRealmProxy.AudioModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.AudioModel.class), (com.alrador.modalisboa.data.models.AudioModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_VideoModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_VideoModelRealmProxy.VideoModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.VideoModel.class), (com.alrador.modalisboa.data.models.VideoModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.ScheduleDayModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.ScheduleDayModel.class), (com.alrador.modalisboa.data.models.ScheduleDayModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.ImageSectionModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.ImageSectionModel.class), (com.alrador.modalisboa.data.models.ImageSectionModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ImageModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_ImageModelRealmProxy.ImageModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.ImageModel.class), (com.alrador.modalisboa.data.models.ImageModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.CommunityTabModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.CommunityTabModel.class), (com.alrador.modalisboa.data.models.CommunityTabModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
            // The model cast (KeywordModel) obj cannot fail in this branch. clazz is either obj's
            // own class or its direct superclass, and here it equals KeywordModel.class, so obj is
            // a KeywordModel either way.
            return clazz.cast(com_alrador_modalisboa_data_models_KeywordModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_KeywordModelRealmProxy.KeywordModelColumnInfo) realm.getSchema().getColumnInfo(com.alrador.modalisboa.data.models.KeywordModel.class), (com.alrador.modalisboa.data.models.KeywordModel) obj, update, cache, flags));
        }
        // Reached for an object whose class, or whose proxy superclass, is none of the 29 classes.
        // Nothing has been written by this method before the throw.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object into realm through its proxy's static insert and returns nothing; the
     * class is recovered from the object in the same way as in copyOrUpdate. The cache maps model
     * instances to Long values and is passed straight to the proxy, so the caller decides whether
     * several inserts share entries. The realm is neither checked nor committed here.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The if/else-if form runs exactly one proxy insert per call. The final else throws
        // instead of skipping an object it cannot route, so an unknown object is never silently
        // dropped.
        if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
            com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.MarketItemModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
            com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.PhotobootFrameModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
            com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.DesignerModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
            com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.FavoriteScheduleModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
            com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.CommunityItemModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
            com_alrador_modalisboa_data_models_LoginModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.LoginModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
            com_alrador_modalisboa_data_models_TalkModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.TalkModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
            com_alrador_modalisboa_data_models_CommunityModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.CommunityModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
            com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.ScheduleModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
            com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.ConfigurationModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
            com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.FavoriteModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
            com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.PlaylistModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
            com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.SangueNovoModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
            com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.MainHomeModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
            com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.AboutItemModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
            com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.CommunityTabItemModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
            com_alrador_modalisboa_data_models_QuizModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.QuizModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
            com_alrador_modalisboa_data_models_PersonModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.PersonModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
            com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.WelcomeModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
            com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.QuizAnswerModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
            com_alrador_modalisboa_data_models_AboutModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.AboutModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
            com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.WelcomeItemModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
            com_alrador_modalisboa_data_models_AudioModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.AudioModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
            com_alrador_modalisboa_data_models_VideoModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.VideoModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
            com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.ScheduleDayModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
            com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.ImageSectionModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
            com_alrador_modalisboa_data_models_ImageModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.ImageModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
            com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.CommunityTabModel) object, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
            com_alrador_modalisboa_data_models_KeywordModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.KeywordModel) object, cache);
        } else {
            // An unknown object ends the call with the missing-proxy exception, and no proxy has
            // been invoked at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection using one cache created here with the element count as its
     * capacity hint. Only the first element is inspected to choose the proxy. That element is
     * inserted on its own, and then, if more remain, the already advanced iterator goes to the
     * same proxy's bulk insert. Every element is therefore expected to share the first element's
     * model class. An empty collection creates the cache, skips both steps and returns without
     * touching realm.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object starts as null and is assigned only inside the hasNext branch, so it is never
        // used when the collection is empty.
        RealmModel object = null;
        // The same map instance goes to the single-element insert and to the iterator insert. Any
        // entry the first insert records is therefore visible while the remaining elements are
        // processed. The map is discarded when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Example: a list of three KeywordModel objects enters this branch. The first object goes
        // to KeywordModel's single insert, and an iterator positioned at the second object goes to
        // KeywordModel's bulk insert, which therefore sees two elements. No element is inserted
        // twice.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // This chain repeats the single-object insert's routing inline rather than calling
            // that method. It calls the same proxy methods, but with the cache created above
            // instead of one supplied by the caller.
            if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
                com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.MarketItemModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
                com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.PhotobootFrameModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
                com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.DesignerModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
                com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.FavoriteScheduleModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
                com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.CommunityItemModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
                com_alrador_modalisboa_data_models_LoginModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.LoginModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
                com_alrador_modalisboa_data_models_TalkModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.TalkModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
                com_alrador_modalisboa_data_models_CommunityModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.CommunityModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
                com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.ScheduleModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
                com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.ConfigurationModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
                com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.FavoriteModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
                com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.PlaylistModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
                com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.SangueNovoModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
                com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.MainHomeModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
                com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.AboutItemModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
                com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.CommunityTabItemModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
                com_alrador_modalisboa_data_models_QuizModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.QuizModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
                com_alrador_modalisboa_data_models_PersonModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.PersonModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
                com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.WelcomeModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
                com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.QuizAnswerModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
                com_alrador_modalisboa_data_models_AboutModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.AboutModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
                com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.WelcomeItemModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
                com_alrador_modalisboa_data_models_AudioModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.AudioModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
                com_alrador_modalisboa_data_models_VideoModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.VideoModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
                com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.ScheduleDayModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
                com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.ImageSectionModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
                com_alrador_modalisboa_data_models_ImageModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.ImageModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
                com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.CommunityTabModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
                com_alrador_modalisboa_data_models_KeywordModelRealmProxy.insert(realm, (com.alrador.modalisboa.data.models.KeywordModel) object, cache);
            } else {
                // An unknown first element stops the whole call before any later element is read.
                // No proxy has run for this collection at that point.
                throw getMissingProxyClassException(clazz);
            }
            // Checked again after the first element has been consumed. A one-element collection
            // ends here with just the single insert, and the second chain is skipped.
            if (iterator.hasNext()) {
                // This chain tests the same clazz against the same 29 classes as the first one. It
                // therefore selects the proxy type already used for the first element.
                if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
                    // The proxy receives the iterator itself, not the collection, so it resumes
                    // from the second element. The collection is not iterated again from the
                    // start.
                    com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
                    com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
                    com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
                    com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
                    com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
                    com_alrador_modalisboa_data_models_LoginModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
                    com_alrador_modalisboa_data_models_TalkModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
                    com_alrador_modalisboa_data_models_CommunityModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
                    com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
                    com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
                    com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
                    com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
                    com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
                    com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
                    com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
                    com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
                    com_alrador_modalisboa_data_models_QuizModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
                    com_alrador_modalisboa_data_models_PersonModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
                    com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
                    com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
                    com_alrador_modalisboa_data_models_AboutModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
                    com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
                    com_alrador_modalisboa_data_models_AudioModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
                    com_alrador_modalisboa_data_models_VideoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
                    com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
                    com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
                    com_alrador_modalisboa_data_models_ImageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
                    com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
                    com_alrador_modalisboa_data_models_KeywordModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes one object to its proxy's insertOrUpdate in the same way as insert. Whether an
     * existing entry is replaced or a new one added is decided inside the proxy method; this
     * method only chooses the proxy and passes realm, object and cache through.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed PersonModel proxy resolves to PersonModel through getSuperclass().
        // After 17 failed comparisons it reaches the PersonModel branch, and the proxy receives
        // the object cast to PersonModel.
        if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
            com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.MarketItemModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
            com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.PhotobootFrameModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
            com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.DesignerModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
            com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.FavoriteScheduleModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
            com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.CommunityItemModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
            com_alrador_modalisboa_data_models_LoginModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.LoginModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
            com_alrador_modalisboa_data_models_TalkModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.TalkModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
            com_alrador_modalisboa_data_models_CommunityModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.CommunityModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
            com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.ScheduleModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
            com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.ConfigurationModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
            com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.FavoriteModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
            com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.PlaylistModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
            com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.SangueNovoModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
            com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.MainHomeModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
            com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.AboutItemModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
            com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.CommunityTabItemModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
            com_alrador_modalisboa_data_models_QuizModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.QuizModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
            com_alrador_modalisboa_data_models_PersonModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.PersonModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
            com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.WelcomeModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
            com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.QuizAnswerModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
            com_alrador_modalisboa_data_models_AboutModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.AboutModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
            com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.WelcomeItemModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
            com_alrador_modalisboa_data_models_AudioModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.AudioModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
            com_alrador_modalisboa_data_models_VideoModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.VideoModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
            com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.ScheduleDayModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
            com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.ImageSectionModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
            com_alrador_modalisboa_data_models_ImageModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.ImageModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
            com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.CommunityTabModel) obj, cache);
        } else if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
            com_alrador_modalisboa_data_models_KeywordModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.KeywordModel) obj, cache);
        } else {
            // An object outside the set raises the missing-proxy exception instead of being passed
            // on unrouted.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk form of insertOrUpdate, using the same pattern as the collection insert: route the
     * first element alone, then pass the advanced iterator to the same proxy. The two collection
     * methods differ only in which proxy methods receive the objects.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is local to this call. Nothing recorded during the call outlives it, unlike
        // the single-object form, whose cache the caller supplies and keeps.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything inside this block, and the method returns without
        // touching realm or raising an exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example: a HashSet of two VideoModel objects sends whichever object its iterator
            // yields first to VideoModel's insertOrUpdate here. The second object then goes
            // through the iterator call below. For unordered collections, which object counts as
            // first is up to the collection's iterator.
            if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
                com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.MarketItemModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
                com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.PhotobootFrameModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
                com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.DesignerModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
                com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.FavoriteScheduleModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
                com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.CommunityItemModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
                com_alrador_modalisboa_data_models_LoginModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.LoginModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
                com_alrador_modalisboa_data_models_TalkModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.TalkModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
                com_alrador_modalisboa_data_models_CommunityModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.CommunityModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
                com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.ScheduleModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
                com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.ConfigurationModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
                com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.FavoriteModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
                com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.PlaylistModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
                com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.SangueNovoModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
                com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.MainHomeModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
                com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.AboutItemModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
                com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.CommunityTabItemModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
                com_alrador_modalisboa_data_models_QuizModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.QuizModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
                com_alrador_modalisboa_data_models_PersonModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.PersonModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
                com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.WelcomeModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
                com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.QuizAnswerModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
                com_alrador_modalisboa_data_models_AboutModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.AboutModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
                com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.WelcomeItemModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
                com_alrador_modalisboa_data_models_AudioModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.AudioModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
                com_alrador_modalisboa_data_models_VideoModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.VideoModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
                com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.ScheduleDayModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
                com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.ImageSectionModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
                com_alrador_modalisboa_data_models_ImageModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.ImageModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
                com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.CommunityTabModel) object, cache);
            } else if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
                com_alrador_modalisboa_data_models_KeywordModelRealmProxy.insertOrUpdate(realm, (com.alrador.modalisboa.data.models.KeywordModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With a single element nothing more happens. Otherwise the rest go through the
            // iterator overload, which receives the same cache map as the first call.
            if (iterator.hasNext()) {
                if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
                    // The realm and cache passed here are the same objects used for the first
                    // element, so both steps write through one realm reference with one shared
                    // cache.
                    com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
                    com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
                    com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
                    com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
                    com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
                    com_alrador_modalisboa_data_models_LoginModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
                    com_alrador_modalisboa_data_models_TalkModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
                    com_alrador_modalisboa_data_models_CommunityModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
                    com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
                    com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
                    com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
                    com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
                    com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
                    com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
                    com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
                    com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
                    com_alrador_modalisboa_data_models_QuizModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
                    com_alrador_modalisboa_data_models_PersonModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
                    com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
                    com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
                    com_alrador_modalisboa_data_models_AboutModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
                    com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
                    com_alrador_modalisboa_data_models_AudioModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
                    com_alrador_modalisboa_data_models_VideoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
                    com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
                    com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
                    com_alrador_modalisboa_data_models_ImageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
                    com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
                    com_alrador_modalisboa_data_models_KeywordModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from an org.json JSONObject through the proxy's static
     * createOrUpdateUsingJsonObject, passing the update flag on unchanged. A JSONException raised
     * by the proxy reaches the caller unchanged, as the throws clause allows. An unknown class
     * never returns an object, because the chain ends in the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, this method takes the class as an argument and validates it first.
        // A class outside the set is rejected before any JSON is read.
        checkClass(clazz);

        // Dispatch depends only on the clazz argument, not on the JSON contents, so the caller
        // chooses the model type and this method never inspects the json.
        if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
            // clazz.cast converts the proxy's model-typed result into E. In this branch clazz
            // equals the model class, so the cast cannot fail on a non-null result, and Class.cast
            // passes a null result through as null.
            return clazz.cast(com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_LoginModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_TalkModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Example: createOrUpdateUsingJsonObject(QuizModel.class, realm, json, true) fails sixteen
        // tests, matches the seventeenth, and forwards realm, json and true to the QuizModel proxy
        // in that order.
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_QuizModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PersonModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AboutModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AudioModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_VideoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ImageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_KeywordModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached only when clazz is none of the 29 classes; the json has not been passed to any
        // proxy by then.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object from an android.util.JsonReader through the proxy's static
     * createUsingJsonStream. Unlike the JSONObject form there is no update flag, and an
     * IOException raised while reading passes straight to the caller. Where the reader stands
     * after the call depends only on how much of the stream the proxy consumed.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is validated before the reader is handed to any proxy, so a rejected class
        // leaves the stream unread.
        checkClass(clazz);

        // The reader is passed on as received. This method neither opens, advances nor closes it,
        // so its lifetime and any cleanup stay with the caller.
        if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_LoginModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_TalkModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_QuizModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PersonModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AboutModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AudioModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_VideoModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Example: ImageModel.class fails 26 comparisons and matches the 27th, and the ImageModel
        // proxy reads from the same reader object the caller supplied.
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ImageModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_KeywordModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        // An unknown class throws before the stream is touched, since the reader goes to a proxy
        // only inside a matching branch.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Copies realmObject out of the realm, down to maxDepth levels, through the proxy's static
     * createDetachedCopy, starting the depth counter at 0. The cache maps source objects to
     * CacheData and is passed by reference, so the proxy can share it across the levels it visits.
     * Unlike copyOrUpdate, the class always comes from getSuperclass(), so realmObject is expected
     * to be a proxy instance.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: a managed TalkModel proxy gives getSuperclass() == TalkModel and matches the
        // seventh test. A plain TalkModel made with new gives TalkModel's own parent class
        // instead, so it falls through to the exception unless that parent is itself one of the
        // listed models.
        if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
            // The literal 0 is the starting depth handed to the proxy, and maxDepth is forwarded
            // unchanged. This method does not validate maxDepth, so any limit rules live in the
            // proxy.
            return clazz.cast(com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.MarketItemModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.PhotobootFrameModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.DesignerModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_FavoriteScheduleModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.FavoriteScheduleModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityItemModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.CommunityItemModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_LoginModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.LoginModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_TalkModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.TalkModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.CommunityModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ScheduleModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.ScheduleModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ConfigurationModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.ConfigurationModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_FavoriteModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.FavoriteModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.PlaylistModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.SangueNovoModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_MainHomeModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.MainHomeModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AboutItemModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.AboutItemModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityTabItemModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.CommunityTabItemModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_QuizModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.QuizModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_PersonModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.PersonModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_WelcomeModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.WelcomeModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_QuizAnswerModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.QuizAnswerModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AboutModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.AboutModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_WelcomeItemModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.WelcomeItemModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_AudioModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.AudioModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_VideoModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.VideoModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ScheduleDayModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.ScheduleDayModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ImageSectionModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.ImageSectionModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_ImageModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.ImageModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
            return clazz.cast(com_alrador_modalisboa_data_models_CommunityTabModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.CommunityTabModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
            // Casting realmObject to KeywordModel is valid here because its runtime class is a
            // direct subclass of KeywordModel, which is what the getSuperclass() test established.
            return clazz.cast(com_alrador_modalisboa_data_models_KeywordModelRealmProxy.createDetachedCopy((com.alrador.modalisboa.data.models.KeywordModel) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass of realmObject's runtime class is none of the 29 models,
        // which includes any object that is not a proxy of one of them.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a model class is an embedded type. All 29 classes answer false, and any
     * other class throws. No checkClass call comes before the chain, so a null clazz fails at
     * clazz.equals with NullPointerException instead of the inherited validation.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The branch order here differs from the other methods: ScheduleModel is tested after
        // CommunityTabItemModel. The order does not change any result, because each class matches
        // exactly one test and every matching branch returns false.
        if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
            return false;
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
            return false;
        }
        // An unknown class throws rather than answering false. A false result therefore always
        // means the class is one of the 29 non-embedded models.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Refuses every call for the known classes. All 29 are non-embedded, consistent with
     * isEmbedded answering false for each, so every branch throws the not-embedded exception and
     * the method never completes normally. The routing depends only on managedObject.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class comes from managedObject's superclass, so the managed argument alone picks the
        // branch. A null managedObject throws NullPointerException before any test.
        if (clazz.equals(com.alrador.modalisboa.data.models.MarketItemModel.class)) {
            // The exception receives the fully qualified class name as a literal string, matching
            // the class tested just above, so the message identifies the model even though no
            // instance data is read.
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.MarketItemModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PhotobootFrameModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.PhotobootFrameModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.DesignerModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.DesignerModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteScheduleModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.FavoriteScheduleModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityItemModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.CommunityItemModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.LoginModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.LoginModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.TalkModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.TalkModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.CommunityModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ConfigurationModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.ConfigurationModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.FavoriteModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.FavoriteModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PlaylistModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.PlaylistModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.SangueNovoModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.SangueNovoModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.MainHomeModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.MainHomeModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutItemModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.AboutItemModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabItemModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.CommunityTabItemModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.ScheduleModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.QuizModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.PersonModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.PersonModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.WelcomeModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.QuizAnswerModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.QuizAnswerModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AboutModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.AboutModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.WelcomeItemModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.WelcomeItemModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.AudioModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.AudioModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.VideoModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.VideoModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ScheduleDayModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.ScheduleDayModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageSectionModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.ImageSectionModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.ImageModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.ImageModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.CommunityTabModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.CommunityTabModel");
        }
        if (clazz.equals(com.alrador.modalisboa.data.models.KeywordModel.class)) {
            throw getNotEmbeddedClassException("com.alrador.modalisboa.data.models.KeywordModel");
        }
        // Reached for an object whose superclass is none of the 29 classes. Such callers get the
        // missing-proxy exception rather than the not-embedded one, which tells an unknown class
        // apart from a known one.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Answers with a constant. The value does not depend on the model classes, the schema or any
     * argument, so every call returns the same result.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
