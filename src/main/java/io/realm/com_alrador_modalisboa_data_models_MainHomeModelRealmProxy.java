/*
 * Binds MainHomeModel to a row of the Realm table of the same name: each realmGet$ and realmSet$
 * accessor reads or writes the row held in proxyState, through column keys resolved at runtime
 * into MainHomeModelColumnInfo. The static methods move data into and out of that table: JSON
 * objects and streams, unmanaged object graphs through copyOrUpdate, copy and update, bulk native
 * writes through insert and insertOrUpdate, and plain copies through createDetachedCopy. Linked
 * designers, talks, market items, community, designer videos and playlists go to the matching
 * proxy class's method of the same name. Those calls share one cache, so an object met twice maps
 * to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.alrador.modalisboa.data.models.CommunityModel;
import com.alrador.modalisboa.data.models.DesignerModel;
import com.alrador.modalisboa.data.models.MainHomeModel;
import com.alrador.modalisboa.data.models.MarketItemModel;
import com.alrador.modalisboa.data.models.PlaylistModel;
import com.alrador.modalisboa.data.models.TalkModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of MainHomeModel. A proxy is only built after BaseRealm.objectContext has been
 * filled for the current thread (see newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject), because the constructor body already dereferences proxyState.
 * The list fields below cache RealmList wrappers per proxy instance, so two proxies for the same
 * row keep separate caches.
 */
@SuppressWarnings("all")
public class com_alrador_modalisboa_data_models_MainHomeModelRealmProxy extends MainHomeModel
        implements RealmObjectProxy, com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface {

    /**
     * Holds one column key for each of the 13 persisted properties of the MainHomeModel table. The
     * keys are read from the schema of the open Realm rather than fixed, so every accessor and
     * static writer must go through these fields instead of assuming column positions.
     */
    static final class MainHomeModelColumnInfo extends ColumnInfo {
        long idColKey;
        long videoColKey;
        long imageColKey;
        long designersColKey;
        long talksVideoHeaderColKey;
        long talksColKey;
        long marketItemsColKey;
        long communityColKey;
        long isSuccessfulColKey;
        long homeOrderListColKey;
        long designersVideosColKey;
        long playlistsColKey;
        long playlistsUrlColKey;

        MainHomeModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to the base class matches the thirteen addColumnDetails calls below.
            // Adding a property means raising this number and also adding a key field, a line in
            // copy and an entry in createExpectedObjectSchemaInfo, or the property is never
            // mapped.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MainHomeModel");
            // Each call looks up the named property in the "MainHomeModel" object schema and
            // stores its key; the internal and Java names are the same here, so a renamed Java
            // field would need both arguments changed.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.videoColKey = addColumnDetails("video", "video", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.designersColKey = addColumnDetails("designers", "designers", objectSchemaInfo);
            this.talksVideoHeaderColKey = addColumnDetails("talksVideoHeader", "talksVideoHeader", objectSchemaInfo);
            this.talksColKey = addColumnDetails("talks", "talks", objectSchemaInfo);
            this.marketItemsColKey = addColumnDetails("marketItems", "marketItems", objectSchemaInfo);
            this.communityColKey = addColumnDetails("community", "community", objectSchemaInfo);
            this.isSuccessfulColKey = addColumnDetails("isSuccessful", "isSuccessful", objectSchemaInfo);
            this.homeOrderListColKey = addColumnDetails("homeOrderList", "homeOrderList", objectSchemaInfo);
            this.designersVideosColKey = addColumnDetails("designersVideos", "designersVideos", objectSchemaInfo);
            this.playlistsColKey = addColumnDetails("playlists", "playlists", objectSchemaInfo);
            this.playlistsUrlColKey = addColumnDetails("playlistsUrl", "playlistsUrl", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info; the base constructor takes the mutability
         * flag, and copy then moves every key across so the new instance answers with the same
         * columns.
         */
        MainHomeModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used by the base class to duplicate this info with the requested mutability, via the
            // copy constructor above.
            return new MainHomeModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to MainHomeModelColumnInfo, so passing the info of another
            // model class throws ClassCastException. A key field left out of this list would keep
            // the Java default of 0 in the copy instead of the source's key.
            final MainHomeModelColumnInfo src = (MainHomeModelColumnInfo) rawSrc;
            final MainHomeModelColumnInfo dst = (MainHomeModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.videoColKey = src.videoColKey;
            dst.imageColKey = src.imageColKey;
            dst.designersColKey = src.designersColKey;
            dst.talksVideoHeaderColKey = src.talksVideoHeaderColKey;
            dst.talksColKey = src.talksColKey;
            dst.marketItemsColKey = src.marketItemsColKey;
            dst.communityColKey = src.communityColKey;
            dst.isSuccessfulColKey = src.isSuccessfulColKey;
            dst.homeOrderListColKey = src.homeOrderListColKey;
            dst.designersVideosColKey = src.designersVideosColKey;
            dst.playlistsColKey = src.playlistsColKey;
            dst.playlistsUrlColKey = src.playlistsUrlColKey;
        }
    }

    /**
     * Built once when the class loads and then shared; it describes the columns this proxy expects
     * to find, in the order and with the flags set in createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext and read by every accessor to turn
     * a property into a column key.
     */
    private MainHomeModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the default-value flag and the excluded-field list for this
     * object; it is null until realm$injectObjectContext runs.
     */
    private ProxyState<MainHomeModel> proxyState;
    /**
     * Lazily built wrappers over the row's link lists, created on the first realmGet$ call and
     * returned unchanged afterwards, so repeated reads hand out the same RealmList instance for
     * each field.
     */
    private RealmList<DesignerModel> designersRealmList;
    private RealmList<TalkModel> talksRealmList;
    private RealmList<MarketItemModel> marketItemsRealmList;
    /**
     * Unlike the other cached lists this one wraps a list of plain strings rather than links to
     * other objects.
     */
    private RealmList<String> homeOrderListRealmList;
    private RealmList<DesignerModel> designersVideosRealmList;
    private RealmList<PlaylistModel> playlistsRealmList;

    /**
     * Completes construction; from here on the setters no longer take their under-construction
     * branch and write straight to the row.
     */
    com_alrador_modalisboa_data_models_MainHomeModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the state injected first stays in place even if the
        // thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the creating code filled with objectContext.set just
        // before calling the constructor; all five values below come from it, so it must not be
        // cleared before this point.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MainHomeModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MainHomeModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setter calls made while the object is still being built may write their values
        // into the row as defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields whose default values must be skipped while constructing, because
        // the caller will fill them itself (see createOrUpdateUsingJsonObject).
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The owning Realm is checked before the row is touched, as in every getter here, so use
        // of a closed Realm fails here rather than inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    public void realmSet$id(String value) {
        // While the object is being built its id was already passed in when the row was created,
        // so any value sent here is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction this always throws after the validity check, even when the new
        // value equals the current id; to change an id, a new object has to be created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$video() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoColKey);
    }

    /**
     * Shared pattern of the nullable string setters: during construction the value is written only
     * if defaults are accepted, through the Table with the final argument true to mark it as a
     * default; afterwards it is written through the row directly.
     */
    public void realmSet$video(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is declared nullable in the schema, so null is stored as a real null
            // instead of being rejected or turned into an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.videoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validity is checked only on the normal path; the construction branch above returns
        // before reaching it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    public void realmSet$image(String value) {
        // Same two-phase write as realmSet$video: default write during construction, direct row
        // write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<DesignerModel> realmGet$designers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (designersRealmList != null) {
            return designersRealmList;
        } else {
            // getModelList gives a live view of the stored links, so changes made through the
            // returned RealmList go straight to the database.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.designersColKey);
            designersRealmList = new RealmList<DesignerModel>(DesignerModel.class, osList, proxyState.getRealm$realm());
            return designersRealmList;
        }
    }

    /**
     * Replaces the row's designers links with the given list. During construction it may first
     * copy unmanaged elements into the Realm; afterwards it writes the object keys of the given
     * elements into the stored list.
     */
    public void realmSet$designers(RealmList<DesignerModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller has claimed this field through the excluded-field list, so
            // defaults from the model do not clash with the values the caller writes next.
            if (proxyState.getExcludeFields$realm().contains("designers")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built in which each
            // unmanaged element is replaced by its managed copy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DesignerModel> original = value;
                value = new RealmList<DesignerModel>();
                for (DesignerModel item : original) {
                    // Nulls and objects that are already managed are kept as they are; only plain
                    // objects are copied with copyToRealm, which gives them their own rows.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.designersColKey);
        // For lists of equal lengths, each element is set directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element is checked before its key is read, so an object that this Realm
                // cannot link makes the call fail before that position is written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or null: the stored list is emptied first, so after a null value
            // the field holds an empty list, not null. For example, 3 stored links and a 2-element
            // value give 2 links, appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$talksVideoHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.talksVideoHeaderColKey);
    }

    public void realmSet$talksVideoHeader(String value) {
        // Same default-aware setter as realmSet$video, aimed at the talksVideoHeader column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.talksVideoHeaderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.talksVideoHeaderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.talksVideoHeaderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.talksVideoHeaderColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<TalkModel> realmGet$talks() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (talksRealmList != null) {
            return talksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.talksColKey);
            talksRealmList = new RealmList<TalkModel>(TalkModel.class, osList, proxyState.getRealm$realm());
            return talksRealmList;
        }
    }

    /**
     * Same rules as realmSet$designers for the talks field, including the unmanaged-element copy
     * during construction and the in-place versus rebuild choice.
     */
    public void realmSet$talks(RealmList<TalkModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A JSON import that carries "talks" lists it as excluded, so the model's default list
            // is not written here.
            if (proxyState.getExcludeFields$realm().contains("talks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TalkModel> original = value;
                value = new RealmList<TalkModel>();
                for (TalkModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.talksColKey);
        // For lists of equal lengths, each element is set directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With a null value the list is only emptied; the code never stores a null link list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<MarketItemModel> realmGet$marketItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (marketItemsRealmList != null) {
            return marketItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.marketItemsColKey);
            marketItemsRealmList = new RealmList<MarketItemModel>(MarketItemModel.class, osList, proxyState.getRealm$realm());
            return marketItemsRealmList;
        }
    }

    /**
     * Same replace-by-position or rebuild logic as realmSet$designers, for market items.
     */
    public void realmSet$marketItems(RealmList<MarketItemModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("marketItems")) {
                return;
            }
            // Copying each plain element here means the links written below always point at
            // managed rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MarketItemModel> original = value;
                value = new RealmList<MarketItemModel>();
                for (MarketItemModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.marketItemsColKey);
        // For lists of equal lengths, each element is set directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Rebuild path: removeAll first, then one addRow per element in the order given.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Builds a fresh proxy for the linked CommunityModel on every call; unlike the lists, the
     * result is not cached.
     */
    public CommunityModel realmGet$community() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link reads as null instead of failing in getLink.
        if (proxyState.getRow$realm().isNullLink(columnInfo.communityColKey)) {
            return null;
        }
        // The false and empty list mean the new proxy accepts no default values and excludes no
        // fields, since it wraps a row that already exists.
        return proxyState.getRealm$realm().get(CommunityModel.class, proxyState.getRow$realm().getLink(columnInfo.communityColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$community(CommunityModel value) {
        // The cast to Realm runs before the construction check, so it runs on both paths.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("community")) {
                return;
            }
            // During construction a plain CommunityModel is first copied into the Realm, because a
            // link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((CommunityModel) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // null clears the link rather than writing a key.
                row.nullifyLink(columnInfo.communityColKey);
                return;
            }
            // The target is checked before its object key is read for the link.
            proxyState.checkValidObject(value);
            // The final true marks this write as a default, as with the string columns during
            // construction.
            row.getTable().setLink(columnInfo.communityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.communityColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Normal path: the link is pointed at the target's row key directly through the row.
            proxyState.getRow$realm().setLink(columnInfo.communityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    public boolean realmGet$isSuccessful() {
        // The column is required in the schema, so a primitive boolean is always available and no
        // null check is needed.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSuccessfulColKey);
    }

    /**
     * During construction the value is written as a default only when defaults are accepted; there
     * is no null case since the field is primitive.
     */
    public void realmSet$isSuccessful(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSuccessfulColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSuccessfulColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<java.lang.String> realmGet$homeOrderList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (homeOrderListRealmList != null) {
            return homeOrderListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.homeOrderListColKey, RealmFieldType.STRING_LIST);
            homeOrderListRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return homeOrderListRealmList;
        }
    }

    /**
     * Always rebuilds: unlike the link lists there is no same-length path, so every call empties
     * the stored list before adding. The construction branch only decides whether to write at all,
     * since strings need no copying into the Realm.
     */
    public void realmSet$homeOrderList(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("homeOrderList")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.homeOrderListColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        // null leaves the stored list empty rather than null.
        if (value == null) {
            return;
        }
        for (java.lang.String it : value) {
            // Null entries are kept as null elements, e.g. ["a", null] stores two elements, the
            // second null; the list column is declared with nullable elements.
            if (it == null) {
                osList.addNull();
            } else {
                osList.addString(it);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DesignerModel> realmGet$designersVideos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (designersVideosRealmList != null) {
            return designersVideosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.designersVideosColKey);
            designersVideosRealmList = new RealmList<DesignerModel>(DesignerModel.class, osList, proxyState.getRealm$realm());
            return designersVideosRealmList;
        }
    }

    /**
     * Same logic as realmSet$designers; a DesignerModel can appear both here and in designers,
     * linked from two lists to one row.
     */
    public void realmSet$designersVideos(RealmList<DesignerModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("designersVideos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DesignerModel> original = value;
                value = new RealmList<DesignerModel>();
                for (DesignerModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.designersVideosColKey);
        // For lists of equal lengths, each element is set directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<PlaylistModel> realmGet$playlists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (playlistsRealmList != null) {
            return playlistsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playlistsColKey);
            playlistsRealmList = new RealmList<PlaylistModel>(PlaylistModel.class, osList, proxyState.getRealm$realm());
            return playlistsRealmList;
        }
    }

    /**
     * Same logic as realmSet$designers, for PlaylistModel links.
     */
    public void realmSet$playlists(RealmList<PlaylistModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("playlists")) {
                return;
            }
            // A managed source list is used as given; only unmanaged lists get their elements
            // copied first.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PlaylistModel> original = value;
                value = new RealmList<PlaylistModel>();
                for (PlaylistModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playlistsColKey);
        // For lists of equal lengths, each element is set directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or null, take the rebuild path; for example 0 stored links and 4
            // given means 4 addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$playlistsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.playlistsUrlColKey);
    }

    public void realmSet$playlistsUrl(String value) {
        // Same default-aware setter as realmSet$video, aimed at the playlistsUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playlistsUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.playlistsUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playlistsUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.playlistsUrlColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 must equal the number of addPersisted calls below, and the last argument is the
        // number of computed properties, none here.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MainHomeModel", false, 13, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        // Arguments after the type follow the flag comment above; video, image, talksVideoHeader
        // and playlistsUrl are neither keys nor indexed nor required, so they may hold null.
        builder.addPersistedProperty("video", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false, false);
        // Link lists name the target class by its table name, which must match the name the
        // DesignerModel proxy registers.
        builder.addPersistedLinkProperty("designers", RealmFieldType.LIST, "DesignerModel");
        builder.addPersistedProperty("talksVideoHeader", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("talks", RealmFieldType.LIST, "TalkModel");
        builder.addPersistedLinkProperty("marketItems", RealmFieldType.LIST, "MarketItemModel");
        // A single link to a CommunityModel row; OBJECT links may be null, which
        // realmGet$community reports as null.
        builder.addPersistedLinkProperty("community", RealmFieldType.OBJECT, "CommunityModel");
        // Required, so the column cannot hold null; this is why both JSON readers reject a null
        // isSuccessful.
        builder.addPersistedProperty("isSuccessful", RealmFieldType.BOOLEAN, false, false, true);
        // The false lets list elements be null, matching the addNull calls in the setter and
        // insert methods.
        builder.addPersistedValueListProperty("homeOrderList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("designersVideos", RealmFieldType.LIST, "DesignerModel");
        builder.addPersistedLinkProperty("playlists", RealmFieldType.LIST, "PlaylistModel");
        builder.addPersistedProperty("playlistsUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load; no new builder is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a concrete schema; called when a Realm is opened, not per
     * object.
     */
    public static MainHomeModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MainHomeModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Table name without any package, the same string used by the schema and the ColumnInfo
        // lookup.
        return "MainHomeModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MainHomeModel";
    }

    /**
     * Writes a JSON object into the Realm and returns the managed object. With update true an
     * existing row with the same id is reused; otherwise a new row is created and a missing "id"
     * key throws. Only keys present in the JSON are written, so absent keys keep stored values:
     * {"id":"h1","video":null} on an existing h1 nulls only video.
     */
    @SuppressWarnings("cast")
    public static MainHomeModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 7 fits the seven link and list fields that may be listed below.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_alrador_modalisboa_data_models_MainHomeModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MainHomeModel.class);
            MainHomeModelColumnInfo columnInfo = (MainHomeModelColumnInfo) realm.getSchema().getColumnInfo(MainHomeModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so either
            // case skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only for the constructor call and cleared in finally,
                    // so a failure here cannot leave stale state on the thread for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MainHomeModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_alrador_modalisboa_data_models_MainHomeModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Link fields present in the JSON are
        // listed as excluded so the new object's defaults for them are not written before the
        // values below.
        if (obj == null) {
            if (json.has("designers")) {
                excludeFields.add("designers");
            }
            if (json.has("talks")) {
                excludeFields.add("talks");
            }
            if (json.has("marketItems")) {
                excludeFields.add("marketItems");
            }
            if (json.has("community")) {
                excludeFields.add("community");
            }
            if (json.has("homeOrderList")) {
                excludeFields.add("homeOrderList");
            }
            if (json.has("designersVideos")) {
                excludeFields.add("designersVideos");
            }
            if (json.has("playlists")) {
                excludeFields.add("playlists");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key, which
                    // createObjectInternal is asked to accept.
                    obj = (io.realm.com_alrador_modalisboa_data_models_MainHomeModelRealmProxy) realm.createObjectInternal(MainHomeModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_alrador_modalisboa_data_models_MainHomeModelRealmProxy) realm.createObjectInternal(MainHomeModel.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without the key the method cannot create the row, so it fails before writing
                // anything.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Both the found proxy and the created one go through the same field-by-field writes from
        // here on.
        final com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface objProxy = (com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) obj;
        if (json.has("video")) {
            if (json.isNull("video")) {
                objProxy.realmSet$video(null);
            } else {
                objProxy.realmSet$video((String) json.getString("video"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                objProxy.realmSet$image((String) json.getString("image"));
            }
        }
        // For a list key, null empties the list through the setter; an array first clears the
        // stored list and then appends one nested object per element, so the final list matches
        // the array's order and length.
        if (json.has("designers")) {
            if (json.isNull("designers")) {
                objProxy.realmSet$designers(null);
            } else {
                objProxy.realmGet$designers().clear();
                JSONArray array = json.getJSONArray("designers");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the DesignerModel proxy with the same
                    // update flag, so an existing designer with a matching key is reused rather
                    // than duplicated.
                    DesignerModel item = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$designers().add(item);
                }
            }
        }
        if (json.has("talksVideoHeader")) {
            if (json.isNull("talksVideoHeader")) {
                objProxy.realmSet$talksVideoHeader(null);
            } else {
                objProxy.realmSet$talksVideoHeader((String) json.getString("talksVideoHeader"));
            }
        }
        // Same clear-then-append handling as designers, for talks.
        if (json.has("talks")) {
            if (json.isNull("talks")) {
                objProxy.realmSet$talks(null);
            } else {
                objProxy.realmGet$talks().clear();
                JSONArray array = json.getJSONArray("talks");
                for (int i = 0; i < array.length(); i++) {
                    TalkModel item = com_alrador_modalisboa_data_models_TalkModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$talks().add(item);
                }
            }
        }
        // Same clear-then-append handling, for market items.
        if (json.has("marketItems")) {
            if (json.isNull("marketItems")) {
                objProxy.realmSet$marketItems(null);
            } else {
                objProxy.realmGet$marketItems().clear();
                JSONArray array = json.getJSONArray("marketItems");
                for (int i = 0; i < array.length(); i++) {
                    MarketItemModel item = com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$marketItems().add(item);
                }
            }
        }
        if (json.has("community")) {
            if (json.isNull("community")) {
                objProxy.realmSet$community(null);
            } else {
                // A non-null "community" becomes a nested create-or-update and then a link; a JSON
                // null clears the link instead.
                CommunityModel communityObj = com_alrador_modalisboa_data_models_CommunityModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("community"), update);
                objProxy.realmSet$community(communityObj);
            }
        }
        if (json.has("isSuccessful")) {
            // Present but null is an error because the column is required; an absent key leaves
            // the stored value unchanged.
            if (json.isNull("isSuccessful")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSuccessful' to null.");
            } else {
                objProxy.realmSet$isSuccessful((boolean) json.getBoolean("isSuccessful"));
            }
        }
        // The string list is filled by ProxyUtils from the "homeOrderList" key into the managed
        // list returned by the getter.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$homeOrderList(), json, "homeOrderList");
        // Same clear-then-append handling as designers, for the second DesignerModel list.
        if (json.has("designersVideos")) {
            if (json.isNull("designersVideos")) {
                objProxy.realmSet$designersVideos(null);
            } else {
                objProxy.realmGet$designersVideos().clear();
                JSONArray array = json.getJSONArray("designersVideos");
                for (int i = 0; i < array.length(); i++) {
                    DesignerModel item = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$designersVideos().add(item);
                }
            }
        }
        // Same clear-then-append handling, for playlists.
        if (json.has("playlists")) {
            if (json.isNull("playlists")) {
                objProxy.realmSet$playlists(null);
            } else {
                objProxy.realmGet$playlists().clear();
                JSONArray array = json.getJSONArray("playlists");
                for (int i = 0; i < array.length(); i++) {
                    PlaylistModel item = com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$playlists().add(item);
                }
            }
        }
        if (json.has("playlistsUrl")) {
            if (json.isNull("playlistsUrl")) {
                objProxy.realmSet$playlistsUrl(null);
            } else {
                objProxy.realmSet$playlistsUrl((String) json.getString("playlistsUrl"));
            }
        }
        // Returns the proxy whether it was found by id or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain MainHomeModel, then copies it into the
     * Realm at the end. Unknown keys are skipped. Unlike createOrUpdateUsingJsonObject this never
     * updates an existing row, since the final step is copyToRealm.
     */
    @SuppressWarnings("cast")
    public static MainHomeModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The fields are set on a plain object first because a managed row cannot be created until
        // the id has been read, and the id may come after other keys.
        final MainHomeModel obj = new MainHomeModel();
        final com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface objProxy = (com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The token is peeked so that a JSON null is consumed with skipValue and stored as
                // null instead of failing in nextString.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // A null id still counts as found; only a missing "id" key fails at the end.
                foundPrimaryKey = true;
            } else if (name.equals("video")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$video((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$video(null);
                }
            } else if (name.equals("image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                }
            } else if (name.equals("designers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$designers(null);
                } else {
                    // A new empty list is set before reading, and items are then added through
                    // realmGet$designers(), which must hand back that same list for the items to
                    // land in the object.
                    objProxy.realmSet$designers(new RealmList<DesignerModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the DesignerModel proxy from the same
                        // reader, which leaves the reader positioned at the next element.
                        DesignerModel item = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$designers().add(item);
                    }
                    // Closes the array so the outer loop continues at the next key name.
                    reader.endArray();
                }
            } else if (name.equals("talksVideoHeader")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$talksVideoHeader((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$talksVideoHeader(null);
                }
            } else if (name.equals("talks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$talks(null);
                } else {
                    objProxy.realmSet$talks(new RealmList<TalkModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TalkModel item = com_alrador_modalisboa_data_models_TalkModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$talks().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("marketItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$marketItems(null);
                } else {
                    objProxy.realmSet$marketItems(new RealmList<MarketItemModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MarketItemModel item = com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$marketItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("community")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$community(null);
                } else {
                    // The nested object is read from the stream by the CommunityModel proxy and
                    // then set as the link.
                    CommunityModel communityObj = com_alrador_modalisboa_data_models_CommunityModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$community(communityObj);
                }
            } else if (name.equals("isSuccessful")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, though the object is then
                    // abandoned anyway.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSuccessful' to null.");
                } else {
                    objProxy.realmSet$isSuccessful((boolean) reader.nextBoolean());
                }
            } else if (name.equals("homeOrderList")) {
                // ProxyUtils reads the whole value for this key and returns a new list that
                // replaces the field.
                objProxy.realmSet$homeOrderList(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("designersVideos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$designersVideos(null);
                } else {
                    objProxy.realmSet$designersVideos(new RealmList<DesignerModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DesignerModel item = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$designersVideos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("playlists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$playlists(null);
                } else {
                    objProxy.realmSet$playlists(new RealmList<PlaylistModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PlaylistModel item = com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$playlists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("playlistsUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$playlistsUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$playlistsUrl(null);
                }
            } else {
                // Keys with no matching field are consumed and ignored, so extra JSON members do
                // not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing id still consumes the
        // full object from the stream before failing.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm makes the stored row and returns its managed form; it does not merge into an
        // existing row with the same id.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy: the thread-local context is filled, the constructor picks
     * it up through realm$injectObjectContext, and the context is cleared again.
     */
    static com_alrador_modalisboa_data_models_MainHomeModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MainHomeModel.class), false, Collections.<String>emptyList());
        io.realm.com_alrador_modalisboa_data_models_MainHomeModelRealmProxy obj = new io.realm.com_alrador_modalisboa_data_models_MainHomeModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MainHomeModel for the given object. An object already managed on this
     * thread in the same Realm file is returned as is; otherwise the cache is consulted, then,
     * with update true, an existing row with the same id is updated and if none exists a new row
     * is copied in.
     */
    public static MainHomeModel copyOrUpdate(Realm realm, MainHomeModelColumnInfo columnInfo, MainHomeModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned directly; they fall through and are copied, since a
        // frozen object cannot be changed in this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Proxies are tied to their thread, so an object from another thread's Realm is
                // rejected before any copy starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one copy operation, so an
        // object reached twice, or through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MainHomeModel) cachedRealmObject;
        }

        com_alrador_modalisboa_data_models_MainHomeModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MainHomeModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // The id comes from the source object and is matched against the primary key column;
            // the first match is used.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$id());
            // No row has this id, so the update request falls back to a plain copy. The nested
            // objects still get update, so those that already exist by id are updated in place.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_alrador_modalisboa_data_models_MainHomeModelRealmProxy();
                    // The existing row is cached before update runs, so a nested object that links
                    // back to this one resolves to this proxy instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is false both when update was false and when no row had this id; in the second
        // case copy still receives the original update flag for nested objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object: scalars and the string list go into an
     * OsObjectBuilder, the row is created, and only then are links filled, each through the cache
     * or the target class's copyOrUpdate.
     */
    public static MainHomeModel copy(Realm realm, MainHomeModelColumnInfo columnInfo, MainHomeModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier result, so copying the
        // same object twice links to one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MainHomeModel) cachedRealmObject;
        }

        com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface realmObjectSource = (com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) newObject;

        Table table = realm.getTable(MainHomeModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.videoColKey, realmObjectSource.realmGet$video());
        builder.addString(columnInfo.imageColKey, realmObjectSource.realmGet$image());
        builder.addString(columnInfo.talksVideoHeaderColKey, realmObjectSource.realmGet$talksVideoHeader());
        builder.addBoolean(columnInfo.isSuccessfulColKey, realmObjectSource.realmGet$isSuccessful());
        builder.addStringList(columnInfo.homeOrderListColKey, realmObjectSource.realmGet$homeOrderList());
        builder.addString(columnInfo.playlistsUrlColKey, realmObjectSource.realmGet$playlistsUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        com_alrador_modalisboa_data_models_MainHomeModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching here, before the links are filled, lets a nested object that points back to this
        // source reuse this new row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<DesignerModel> designersList = realmObjectSource.realmGet$designers();
        // A null source list is skipped; the new row's list then stays empty.
        if (designersList != null) {
            RealmList<DesignerModel> designersRealmList = realmObjectCopy.realmGet$designers();
            // Clears whatever the new list holds so the result mirrors the source exactly, element
            // by element.
            designersRealmList.clear();
            for (int i = 0; i < designersList.size(); i++) {
                DesignerModel designersItem = designersList.get(i);
                // An element already copied earlier in this operation is linked as is rather than
                // copied a second time.
                DesignerModel cachedikeDesigners = (DesignerModel) cache.get(designersItem);
                if (cachedikeDesigners != null) {
                    designersRealmList.add(cachedikeDesigners);
                } else {
                    // Otherwise the DesignerModel proxy copies or updates it, receiving the same
                    // update flag, cache and flags.
                    designersRealmList.add(com_alrador_modalisboa_data_models_DesignerModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_DesignerModelRealmProxy.DesignerModelColumnInfo) realm.getSchema().getColumnInfo(DesignerModel.class), designersItem, update, cache, flags));
                }
            }
        }

        RealmList<TalkModel> talksList = realmObjectSource.realmGet$talks();
        if (talksList != null) {
            RealmList<TalkModel> talksRealmList = realmObjectCopy.realmGet$talks();
            talksRealmList.clear();
            for (int i = 0; i < talksList.size(); i++) {
                TalkModel talksItem = talksList.get(i);
                TalkModel cachedikeTalks = (TalkModel) cache.get(talksItem);
                if (cachedikeTalks != null) {
                    talksRealmList.add(cachedikeTalks);
                } else {
                    talksRealmList.add(com_alrador_modalisboa_data_models_TalkModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_TalkModelRealmProxy.TalkModelColumnInfo) realm.getSchema().getColumnInfo(TalkModel.class), talksItem, update, cache, flags));
                }
            }
        }

        RealmList<MarketItemModel> marketItemsList = realmObjectSource.realmGet$marketItems();
        if (marketItemsList != null) {
            RealmList<MarketItemModel> marketItemsRealmList = realmObjectCopy.realmGet$marketItems();
            marketItemsRealmList.clear();
            for (int i = 0; i < marketItemsList.size(); i++) {
                MarketItemModel marketItemsItem = marketItemsList.get(i);
                MarketItemModel cachedikeMarketItems = (MarketItemModel) cache.get(marketItemsItem);
                if (cachedikeMarketItems != null) {
                    marketItemsRealmList.add(cachedikeMarketItems);
                } else {
                    marketItemsRealmList.add(com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.MarketItemModelColumnInfo) realm.getSchema().getColumnInfo(MarketItemModel.class), marketItemsItem, update, cache, flags));
                }
            }
        }

        CommunityModel communityObj = realmObjectSource.realmGet$community();
        // A null source link is written as an explicit null link.
        if (communityObj == null) {
            realmObjectCopy.realmSet$community(null);
        } else {
            // The community object goes through the same cache lookup as list elements, so one
            // CommunityModel shared by several sources gets one row.
            CommunityModel cachedikeCommunity = (CommunityModel) cache.get(communityObj);
            if (cachedikeCommunity != null) {
                realmObjectCopy.realmSet$community(cachedikeCommunity);
            } else {
                realmObjectCopy.realmSet$community(com_alrador_modalisboa_data_models_CommunityModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_CommunityModelRealmProxy.CommunityModelColumnInfo) realm.getSchema().getColumnInfo(CommunityModel.class), communityObj, update, cache, flags));
            }
        }

        // Same cache-or-copy loop as designers, for the designersVideos list.
        RealmList<DesignerModel> designersVideosList = realmObjectSource.realmGet$designersVideos();
        if (designersVideosList != null) {
            RealmList<DesignerModel> designersVideosRealmList = realmObjectCopy.realmGet$designersVideos();
            designersVideosRealmList.clear();
            for (int i = 0; i < designersVideosList.size(); i++) {
                DesignerModel designersVideosItem = designersVideosList.get(i);
                DesignerModel cachedikeDesignersVideos = (DesignerModel) cache.get(designersVideosItem);
                if (cachedikeDesignersVideos != null) {
                    designersVideosRealmList.add(cachedikeDesignersVideos);
                } else {
                    designersVideosRealmList.add(com_alrador_modalisboa_data_models_DesignerModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_DesignerModelRealmProxy.DesignerModelColumnInfo) realm.getSchema().getColumnInfo(DesignerModel.class), designersVideosItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy loop, for playlists.
        RealmList<PlaylistModel> playlistsList = realmObjectSource.realmGet$playlists();
        if (playlistsList != null) {
            RealmList<PlaylistModel> playlistsRealmList = realmObjectCopy.realmGet$playlists();
            playlistsRealmList.clear();
            for (int i = 0; i < playlistsList.size(); i++) {
                PlaylistModel playlistsItem = playlistsList.get(i);
                PlaylistModel cachedikePlaylists = (PlaylistModel) cache.get(playlistsItem);
                if (cachedikePlaylists != null) {
                    playlistsRealmList.add(cachedikePlaylists);
                } else {
                    playlistsRealmList.add(com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.PlaylistModelColumnInfo) realm.getSchema().getColumnInfo(PlaylistModel.class), playlistsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its row key. Unlike insertOrUpdate
     * it only creates: an existing row with the same id is not reused. Null scalars are not
     * written, and nested objects are inserted through their own proxies' insert with the shared
     * cache.
     */
    public static long insert(Realm realm, MainHomeModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same path is not inserted again; its
            // existing row key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MainHomeModel.class);
        long tableNativePtr = table.getNativePtr();
        MainHomeModelColumnInfo columnInfo = (MainHomeModelColumnInfo) realm.getSchema().getColumnInfo(MainHomeModel.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so a row with a null primary key is created below.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this id already exists, and insert refuses to write over it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new key is cached before any nested object is written, so a nested object that
        // refers back to this one reuses this row.
        cache.put(object, rowIndex);

        String realmGet$video = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$video();
        // Null strings are skipped rather than written as null, since the row was just created for
        // this object.
        if (realmGet$video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoColKey, rowIndex, realmGet$video, false);
        }

        String realmGet$image = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        }

        RealmList<DesignerModel> designersList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$designers();
        if (designersList != null) {
            // Elements are appended to the new row's list; the list is not cleared first because
            // the row is new.
            OsList designersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.designersColKey);
            for (DesignerModel designersItem : designersList) {
                // The cache maps already written objects to their row keys, so a designer
                // appearing in both designers and designersVideos is inserted once and linked
                // twice.
                Long cacheItemIndexdesigners = cache.get(designersItem);
                if (cacheItemIndexdesigners == null) {
                    cacheItemIndexdesigners = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insert(realm, designersItem, cache);
                }
                designersOsList.addRow(cacheItemIndexdesigners);
            }
        }

        String realmGet$talksVideoHeader = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$talksVideoHeader();
        if (realmGet$talksVideoHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.talksVideoHeaderColKey, rowIndex, realmGet$talksVideoHeader, false);
        }

        RealmList<TalkModel> talksList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$talks();
        if (talksList != null) {
            OsList talksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.talksColKey);
            for (TalkModel talksItem : talksList) {
                Long cacheItemIndextalks = cache.get(talksItem);
                if (cacheItemIndextalks == null) {
                    cacheItemIndextalks = com_alrador_modalisboa_data_models_TalkModelRealmProxy.insert(realm, talksItem, cache);
                }
                talksOsList.addRow(cacheItemIndextalks);
            }
        }

        RealmList<MarketItemModel> marketItemsList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$marketItems();
        if (marketItemsList != null) {
            OsList marketItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.marketItemsColKey);
            for (MarketItemModel marketItemsItem : marketItemsList) {
                Long cacheItemIndexmarketItems = cache.get(marketItemsItem);
                if (cacheItemIndexmarketItems == null) {
                    cacheItemIndexmarketItems = com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insert(realm, marketItemsItem, cache);
                }
                marketItemsOsList.addRow(cacheItemIndexmarketItems);
            }
        }

        CommunityModel communityObj = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$community();
        // A null community writes no link; a non-null one is inserted first if it has no cached
        // key, then linked by that key.
        if (communityObj != null) {
            Long cachecommunity = cache.get(communityObj);
            if (cachecommunity == null) {
                cachecommunity = com_alrador_modalisboa_data_models_CommunityModelRealmProxy.insert(realm, communityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.communityColKey, rowIndex, cachecommunity, false);
        }
        // The boolean is written unconditionally because it is primitive and has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuccessfulColKey, rowIndex, ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$isSuccessful(), false);

        RealmList<String> homeOrderListList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$homeOrderList();
        if (homeOrderListList != null) {
            OsList homeOrderListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeOrderListColKey);
            for (java.lang.String homeOrderListItem : homeOrderListList) {
                // Null strings become null list elements, keeping positions: ["a", null, "b"]
                // stores three elements.
                if (homeOrderListItem == null) {
                    homeOrderListOsList.addNull();
                } else {
                    homeOrderListOsList.addString(homeOrderListItem);
                }
            }
        }

        RealmList<DesignerModel> designersVideosList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$designersVideos();
        if (designersVideosList != null) {
            OsList designersVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.designersVideosColKey);
            for (DesignerModel designersVideosItem : designersVideosList) {
                Long cacheItemIndexdesignersVideos = cache.get(designersVideosItem);
                if (cacheItemIndexdesignersVideos == null) {
                    cacheItemIndexdesignersVideos = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insert(realm, designersVideosItem, cache);
                }
                designersVideosOsList.addRow(cacheItemIndexdesignersVideos);
            }
        }

        RealmList<PlaylistModel> playlistsList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$playlists();
        if (playlistsList != null) {
            OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsColKey);
            for (PlaylistModel playlistsItem : playlistsList) {
                Long cacheItemIndexplaylists = cache.get(playlistsItem);
                if (cacheItemIndexplaylists == null) {
                    cacheItemIndexplaylists = com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insert(realm, playlistsItem, cache);
                }
                playlistsOsList.addRow(cacheItemIndexplaylists);
            }
        }

        String realmGet$playlistsUrl = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$playlistsUrl();
        if (realmGet$playlistsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playlistsUrlColKey, rowIndex, realmGet$playlistsUrl, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are resolved once outside the
     * loop, then each object follows the single-object steps. Objects already in the cache are
     * skipped, so the same instance given twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MainHomeModel.class);
        long tableNativePtr = table.getNativePtr();
        MainHomeModelColumnInfo columnInfo = (MainHomeModelColumnInfo) realm.getSchema().getColumnInfo(MainHomeModel.class);
        long pkColumnKey = columnInfo.idColKey;
        MainHomeModel object = null;
        while (objects.hasNext()) {
            object = (MainHomeModel) objects.next();
            // Covers objects written earlier in this call, including ones first reached as nested
            // links of an earlier object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same Realm file is recorded with its existing key,
                    // so later links to it resolve without writing a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Duplicate ids are refused per object, so a duplicate part way through stops the
                // rest of the batch.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the nested writes for the same reason as in single insert:
            // back-references reuse this row.
            cache.put(object, rowIndex);
            String realmGet$video = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$video();
            if (realmGet$video != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoColKey, rowIndex, realmGet$video, false);
            }
            String realmGet$image = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
            }

            RealmList<DesignerModel> designersList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$designers();
            if (designersList != null) {
                OsList designersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.designersColKey);
                for (DesignerModel designersItem : designersList) {
                    Long cacheItemIndexdesigners = cache.get(designersItem);
                    if (cacheItemIndexdesigners == null) {
                        cacheItemIndexdesigners = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insert(realm, designersItem, cache);
                    }
                    designersOsList.addRow(cacheItemIndexdesigners);
                }
            }

            String realmGet$talksVideoHeader = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$talksVideoHeader();
            if (realmGet$talksVideoHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.talksVideoHeaderColKey, rowIndex, realmGet$talksVideoHeader, false);
            }

            RealmList<TalkModel> talksList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$talks();
            if (talksList != null) {
                OsList talksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.talksColKey);
                for (TalkModel talksItem : talksList) {
                    Long cacheItemIndextalks = cache.get(talksItem);
                    if (cacheItemIndextalks == null) {
                        cacheItemIndextalks = com_alrador_modalisboa_data_models_TalkModelRealmProxy.insert(realm, talksItem, cache);
                    }
                    talksOsList.addRow(cacheItemIndextalks);
                }
            }

            RealmList<MarketItemModel> marketItemsList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$marketItems();
            if (marketItemsList != null) {
                OsList marketItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.marketItemsColKey);
                for (MarketItemModel marketItemsItem : marketItemsList) {
                    Long cacheItemIndexmarketItems = cache.get(marketItemsItem);
                    if (cacheItemIndexmarketItems == null) {
                        cacheItemIndexmarketItems = com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insert(realm, marketItemsItem, cache);
                    }
                    marketItemsOsList.addRow(cacheItemIndexmarketItems);
                }
            }

            CommunityModel communityObj = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$community();
            if (communityObj != null) {
                Long cachecommunity = cache.get(communityObj);
                if (cachecommunity == null) {
                    cachecommunity = com_alrador_modalisboa_data_models_CommunityModelRealmProxy.insert(realm, communityObj, cache);
                }
                // Links the community row by its key, after inserting it if it had no cached key.
                table.setLink(columnInfo.communityColKey, rowIndex, cachecommunity, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuccessfulColKey, rowIndex, ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$isSuccessful(), false);

            RealmList<String> homeOrderListList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$homeOrderList();
            if (homeOrderListList != null) {
                OsList homeOrderListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeOrderListColKey);
                for (java.lang.String homeOrderListItem : homeOrderListList) {
                    if (homeOrderListItem == null) {
                        homeOrderListOsList.addNull();
                    } else {
                        homeOrderListOsList.addString(homeOrderListItem);
                    }
                }
            }

            RealmList<DesignerModel> designersVideosList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$designersVideos();
            if (designersVideosList != null) {
                OsList designersVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.designersVideosColKey);
                for (DesignerModel designersVideosItem : designersVideosList) {
                    Long cacheItemIndexdesignersVideos = cache.get(designersVideosItem);
                    if (cacheItemIndexdesignersVideos == null) {
                        cacheItemIndexdesignersVideos = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insert(realm, designersVideosItem, cache);
                    }
                    designersVideosOsList.addRow(cacheItemIndexdesignersVideos);
                }
            }

            RealmList<PlaylistModel> playlistsList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$playlists();
            if (playlistsList != null) {
                OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsColKey);
                for (PlaylistModel playlistsItem : playlistsList) {
                    Long cacheItemIndexplaylists = cache.get(playlistsItem);
                    if (cacheItemIndexplaylists == null) {
                        cacheItemIndexplaylists = com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insert(realm, playlistsItem, cache);
                    }
                    playlistsOsList.addRow(cacheItemIndexplaylists);
                }
            }

            String realmGet$playlistsUrl = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$playlistsUrl();
            if (realmGet$playlistsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playlistsUrlColKey, rowIndex, realmGet$playlistsUrl, false);
            }
        }
    }

    /**
     * Writes one object through native calls, reusing the row with the same id if there is one.
     * Every column is written, nulls included, so the row ends up matching the object; for example
     * a null video replaces a stored video with null.
     */
    public static long insertOrUpdate(Realm realm, MainHomeModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same fast path as insert: an object managed at the same Realm path already has a
            // row, whose key is returned unchanged.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MainHomeModel.class);
        long tableNativePtr = table.getNativePtr();
        MainHomeModelColumnInfo columnInfo = (MainHomeModelColumnInfo) realm.getSchema().getColumnInfo(MainHomeModel.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row matched, or the id is null, so a new row is created; otherwise rowIndex is
            // the existing row and its columns are overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$video = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$video();
        if (realmGet$video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoColKey, rowIndex, realmGet$video, false);
        } else {
            // Written as null explicitly because an existing row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.videoColKey, rowIndex, false);
        }
        String realmGet$image = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
        }

        // The stored list is opened before reading the source so that sizes can be compared.
        OsList designersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.designersColKey);
        RealmList<DesignerModel> designersList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$designers();
        // Equal sizes overwrite each position in place. For example 2 stored and 2 given gives
        // setRow(0) and setRow(1); 2 stored and 3 given goes to the rebuild branch.
        if (designersList != null && designersList.size() == designersOsList.size()) {
            int objectCount = designersList.size();
            for (int i = 0; i < objectCount; i++) {
                DesignerModel designersItem = designersList.get(i);
                Long cacheItemIndexdesigners = cache.get(designersItem);
                if (cacheItemIndexdesigners == null) {
                    // A nested object not yet written in this operation is inserted or updated by
                    // its own proxy, which returns its row key.
                    cacheItemIndexdesigners = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, designersItem, cache);
                }
                designersOsList.setRow(i, cacheItemIndexdesigners);
            }
        } else {
            // Sizes differ or the source list is null: the list is emptied first, so a null source
            // leaves no links at all.
            designersOsList.removeAll();
            if (designersList != null) {
                for (DesignerModel designersItem : designersList) {
                    Long cacheItemIndexdesigners = cache.get(designersItem);
                    if (cacheItemIndexdesigners == null) {
                        cacheItemIndexdesigners = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, designersItem, cache);
                    }
                    designersOsList.addRow(cacheItemIndexdesigners);
                }
            }
        }

        String realmGet$talksVideoHeader = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$talksVideoHeader();
        if (realmGet$talksVideoHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.talksVideoHeaderColKey, rowIndex, realmGet$talksVideoHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.talksVideoHeaderColKey, rowIndex, false);
        }

        OsList talksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.talksColKey);
        RealmList<TalkModel> talksList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$talks();
        // Same in-place or rebuild choice as designers, for talks.
        if (talksList != null && talksList.size() == talksOsList.size()) {
            int objectCount = talksList.size();
            for (int i = 0; i < objectCount; i++) {
                TalkModel talksItem = talksList.get(i);
                Long cacheItemIndextalks = cache.get(talksItem);
                if (cacheItemIndextalks == null) {
                    cacheItemIndextalks = com_alrador_modalisboa_data_models_TalkModelRealmProxy.insertOrUpdate(realm, talksItem, cache);
                }
                talksOsList.setRow(i, cacheItemIndextalks);
            }
        } else {
            talksOsList.removeAll();
            if (talksList != null) {
                for (TalkModel talksItem : talksList) {
                    Long cacheItemIndextalks = cache.get(talksItem);
                    if (cacheItemIndextalks == null) {
                        cacheItemIndextalks = com_alrador_modalisboa_data_models_TalkModelRealmProxy.insertOrUpdate(realm, talksItem, cache);
                    }
                    talksOsList.addRow(cacheItemIndextalks);
                }
            }
        }

        OsList marketItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.marketItemsColKey);
        RealmList<MarketItemModel> marketItemsList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$marketItems();
        // Same in-place or rebuild choice, for market items.
        if (marketItemsList != null && marketItemsList.size() == marketItemsOsList.size()) {
            int objectCount = marketItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                MarketItemModel marketItemsItem = marketItemsList.get(i);
                Long cacheItemIndexmarketItems = cache.get(marketItemsItem);
                if (cacheItemIndexmarketItems == null) {
                    cacheItemIndexmarketItems = com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insertOrUpdate(realm, marketItemsItem, cache);
                }
                marketItemsOsList.setRow(i, cacheItemIndexmarketItems);
            }
        } else {
            marketItemsOsList.removeAll();
            if (marketItemsList != null) {
                for (MarketItemModel marketItemsItem : marketItemsList) {
                    Long cacheItemIndexmarketItems = cache.get(marketItemsItem);
                    if (cacheItemIndexmarketItems == null) {
                        cacheItemIndexmarketItems = com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insertOrUpdate(realm, marketItemsItem, cache);
                    }
                    marketItemsOsList.addRow(cacheItemIndexmarketItems);
                }
            }
        }

        CommunityModel communityObj = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$community();
        if (communityObj != null) {
            Long cachecommunity = cache.get(communityObj);
            if (cachecommunity == null) {
                cachecommunity = com_alrador_modalisboa_data_models_CommunityModelRealmProxy.insertOrUpdate(realm, communityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.communityColKey, rowIndex, cachecommunity, false);
        } else {
            // A null community clears any link left from before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.communityColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuccessfulColKey, rowIndex, ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$isSuccessful(), false);

        OsList homeOrderListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeOrderListColKey);
        // The string list is always emptied and refilled, with no same-length shortcut.
        homeOrderListOsList.removeAll();
        RealmList<java.lang.String> homeOrderListList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$homeOrderList();
        if (homeOrderListList != null) {
            for (java.lang.String homeOrderListItem : homeOrderListList) {
                if (homeOrderListItem == null) {
                    homeOrderListOsList.addNull();
                } else {
                    homeOrderListOsList.addString(homeOrderListItem);
                }
            }
        }

        OsList designersVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.designersVideosColKey);
        RealmList<DesignerModel> designersVideosList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$designersVideos();
        // Same in-place or rebuild choice, for designersVideos.
        if (designersVideosList != null && designersVideosList.size() == designersVideosOsList.size()) {
            int objectCount = designersVideosList.size();
            for (int i = 0; i < objectCount; i++) {
                DesignerModel designersVideosItem = designersVideosList.get(i);
                Long cacheItemIndexdesignersVideos = cache.get(designersVideosItem);
                if (cacheItemIndexdesignersVideos == null) {
                    cacheItemIndexdesignersVideos = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, designersVideosItem, cache);
                }
                designersVideosOsList.setRow(i, cacheItemIndexdesignersVideos);
            }
        } else {
            designersVideosOsList.removeAll();
            if (designersVideosList != null) {
                for (DesignerModel designersVideosItem : designersVideosList) {
                    Long cacheItemIndexdesignersVideos = cache.get(designersVideosItem);
                    if (cacheItemIndexdesignersVideos == null) {
                        cacheItemIndexdesignersVideos = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, designersVideosItem, cache);
                    }
                    designersVideosOsList.addRow(cacheItemIndexdesignersVideos);
                }
            }
        }

        OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsColKey);
        RealmList<PlaylistModel> playlistsList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$playlists();
        // Same in-place or rebuild choice, for playlists.
        if (playlistsList != null && playlistsList.size() == playlistsOsList.size()) {
            int objectCount = playlistsList.size();
            for (int i = 0; i < objectCount; i++) {
                PlaylistModel playlistsItem = playlistsList.get(i);
                Long cacheItemIndexplaylists = cache.get(playlistsItem);
                if (cacheItemIndexplaylists == null) {
                    cacheItemIndexplaylists = com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                }
                playlistsOsList.setRow(i, cacheItemIndexplaylists);
            }
        } else {
            playlistsOsList.removeAll();
            if (playlistsList != null) {
                for (PlaylistModel playlistsItem : playlistsList) {
                    Long cacheItemIndexplaylists = cache.get(playlistsItem);
                    if (cacheItemIndexplaylists == null) {
                        cacheItemIndexplaylists = com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                    }
                    playlistsOsList.addRow(cacheItemIndexplaylists);
                }
            }
        }

        String realmGet$playlistsUrl = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$playlistsUrl();
        if (realmGet$playlistsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playlistsUrlColKey, rowIndex, realmGet$playlistsUrl, false);
        } else {
            // Nulls out an older playlistsUrl when the object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.playlistsUrlColKey, rowIndex, false);
        }
        // Returns the key of the row that was found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table and column info are looked up once, and each object not
     * already in the cache is written with the same overwrite rules as the single-object method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MainHomeModel.class);
        long tableNativePtr = table.getNativePtr();
        MainHomeModelColumnInfo columnInfo = (MainHomeModelColumnInfo) realm.getSchema().getColumnInfo(MainHomeModel.class);
        long pkColumnKey = columnInfo.idColKey;
        MainHomeModel object = null;
        while (objects.hasNext()) {
            object = (MainHomeModel) objects.next();
            // An object already in the cache was written earlier in this call, possibly as a
            // nested link, and is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Same-path managed objects only record their current key; their stored values are
                // left as they are.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Creates a row only when no row has this id; an existing row is reused and
                // overwritten field by field.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$video = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$video();
            if (realmGet$video != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoColKey, rowIndex, realmGet$video, false);
            } else {
                // Explicit null overwrites whatever the reused row held.
                Table.nativeSetNull(tableNativePtr, columnInfo.videoColKey, rowIndex, false);
            }
            String realmGet$image = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
            }

            OsList designersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.designersColKey);
            RealmList<DesignerModel> designersList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$designers();
            // In-place overwrite when sizes match, otherwise rebuild, exactly as in the
            // single-object form.
            if (designersList != null && designersList.size() == designersOsList.size()) {
                int objectCount = designersList.size();
                for (int i = 0; i < objectCount; i++) {
                    DesignerModel designersItem = designersList.get(i);
                    Long cacheItemIndexdesigners = cache.get(designersItem);
                    if (cacheItemIndexdesigners == null) {
                        cacheItemIndexdesigners = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, designersItem, cache);
                    }
                    designersOsList.setRow(i, cacheItemIndexdesigners);
                }
            } else {
                designersOsList.removeAll();
                if (designersList != null) {
                    for (DesignerModel designersItem : designersList) {
                        Long cacheItemIndexdesigners = cache.get(designersItem);
                        if (cacheItemIndexdesigners == null) {
                            cacheItemIndexdesigners = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, designersItem, cache);
                        }
                        designersOsList.addRow(cacheItemIndexdesigners);
                    }
                }
            }

            String realmGet$talksVideoHeader = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$talksVideoHeader();
            if (realmGet$talksVideoHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.talksVideoHeaderColKey, rowIndex, realmGet$talksVideoHeader, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.talksVideoHeaderColKey, rowIndex, false);
            }

            OsList talksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.talksColKey);
            RealmList<TalkModel> talksList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$talks();
            if (talksList != null && talksList.size() == talksOsList.size()) {
                int objectCount = talksList.size();
                for (int i = 0; i < objectCount; i++) {
                    TalkModel talksItem = talksList.get(i);
                    Long cacheItemIndextalks = cache.get(talksItem);
                    if (cacheItemIndextalks == null) {
                        cacheItemIndextalks = com_alrador_modalisboa_data_models_TalkModelRealmProxy.insertOrUpdate(realm, talksItem, cache);
                    }
                    talksOsList.setRow(i, cacheItemIndextalks);
                }
            } else {
                talksOsList.removeAll();
                if (talksList != null) {
                    for (TalkModel talksItem : talksList) {
                        Long cacheItemIndextalks = cache.get(talksItem);
                        if (cacheItemIndextalks == null) {
                            cacheItemIndextalks = com_alrador_modalisboa_data_models_TalkModelRealmProxy.insertOrUpdate(realm, talksItem, cache);
                        }
                        talksOsList.addRow(cacheItemIndextalks);
                    }
                }
            }

            OsList marketItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.marketItemsColKey);
            RealmList<MarketItemModel> marketItemsList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$marketItems();
            if (marketItemsList != null && marketItemsList.size() == marketItemsOsList.size()) {
                int objectCount = marketItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    MarketItemModel marketItemsItem = marketItemsList.get(i);
                    Long cacheItemIndexmarketItems = cache.get(marketItemsItem);
                    if (cacheItemIndexmarketItems == null) {
                        cacheItemIndexmarketItems = com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insertOrUpdate(realm, marketItemsItem, cache);
                    }
                    marketItemsOsList.setRow(i, cacheItemIndexmarketItems);
                }
            } else {
                marketItemsOsList.removeAll();
                if (marketItemsList != null) {
                    for (MarketItemModel marketItemsItem : marketItemsList) {
                        Long cacheItemIndexmarketItems = cache.get(marketItemsItem);
                        if (cacheItemIndexmarketItems == null) {
                            cacheItemIndexmarketItems = com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.insertOrUpdate(realm, marketItemsItem, cache);
                        }
                        marketItemsOsList.addRow(cacheItemIndexmarketItems);
                    }
                }
            }

            CommunityModel communityObj = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$community();
            if (communityObj != null) {
                Long cachecommunity = cache.get(communityObj);
                if (cachecommunity == null) {
                    cachecommunity = com_alrador_modalisboa_data_models_CommunityModelRealmProxy.insertOrUpdate(realm, communityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.communityColKey, rowIndex, cachecommunity, false);
            } else {
                // Clears a stale community link on a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.communityColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuccessfulColKey, rowIndex, ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$isSuccessful(), false);

            OsList homeOrderListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.homeOrderListColKey);
            // The string list is rebuilt for each object.
            homeOrderListOsList.removeAll();
            RealmList<java.lang.String> homeOrderListList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$homeOrderList();
            if (homeOrderListList != null) {
                for (java.lang.String homeOrderListItem : homeOrderListList) {
                    if (homeOrderListItem == null) {
                        homeOrderListOsList.addNull();
                    } else {
                        homeOrderListOsList.addString(homeOrderListItem);
                    }
                }
            }

            OsList designersVideosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.designersVideosColKey);
            RealmList<DesignerModel> designersVideosList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$designersVideos();
            if (designersVideosList != null && designersVideosList.size() == designersVideosOsList.size()) {
                int objectCount = designersVideosList.size();
                for (int i = 0; i < objectCount; i++) {
                    DesignerModel designersVideosItem = designersVideosList.get(i);
                    Long cacheItemIndexdesignersVideos = cache.get(designersVideosItem);
                    if (cacheItemIndexdesignersVideos == null) {
                        cacheItemIndexdesignersVideos = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, designersVideosItem, cache);
                    }
                    designersVideosOsList.setRow(i, cacheItemIndexdesignersVideos);
                }
            } else {
                designersVideosOsList.removeAll();
                if (designersVideosList != null) {
                    for (DesignerModel designersVideosItem : designersVideosList) {
                        Long cacheItemIndexdesignersVideos = cache.get(designersVideosItem);
                        if (cacheItemIndexdesignersVideos == null) {
                            cacheItemIndexdesignersVideos = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, designersVideosItem, cache);
                        }
                        designersVideosOsList.addRow(cacheItemIndexdesignersVideos);
                    }
                }
            }

            OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsColKey);
            RealmList<PlaylistModel> playlistsList = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$playlists();
            if (playlistsList != null && playlistsList.size() == playlistsOsList.size()) {
                int objectCount = playlistsList.size();
                for (int i = 0; i < objectCount; i++) {
                    PlaylistModel playlistsItem = playlistsList.get(i);
                    Long cacheItemIndexplaylists = cache.get(playlistsItem);
                    if (cacheItemIndexplaylists == null) {
                        cacheItemIndexplaylists = com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                    }
                    playlistsOsList.setRow(i, cacheItemIndexplaylists);
                }
            } else {
                playlistsOsList.removeAll();
                if (playlistsList != null) {
                    for (PlaylistModel playlistsItem : playlistsList) {
                        Long cacheItemIndexplaylists = cache.get(playlistsItem);
                        if (cacheItemIndexplaylists == null) {
                            cacheItemIndexplaylists = com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                        }
                        playlistsOsList.addRow(cacheItemIndexplaylists);
                    }
                }
            }

            String realmGet$playlistsUrl = ((com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) object).realmGet$playlistsUrl();
            if (realmGet$playlistsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playlistsUrlColKey, rowIndex, realmGet$playlistsUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.playlistsUrlColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, following links down to maxDepth. For
     * maxDepth 0 only scalars and homeOrderList are copied: link lists become null and the
     * community call gets depth 1, which returns null. The cache holds one copy per source object
     * across the whole copy.
     */
    public static MainHomeModel createDetachedCopy(MainHomeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null both past the depth limit and for a null source, which is how the community
        // link is cut off at the last level.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MainHomeModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MainHomeModel();
            // The cache records the depth at which each copy was made, so a later visit can tell
            // whether it reaches deeper links.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy made at depth 1 is reused when reached again at depth 2,
                // since it already includes at least as many levels.
                return (MainHomeModel) cachedObject.object;
            }
            unmanagedObject = (MainHomeModel) cachedObject.object;
            // Reached at a lower depth than before, say 0 after 1: the same copy is refilled below
            // with more levels, and the recorded depth drops to 0.
            cachedObject.minDepth = currentDepth;
        }
        com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface unmanagedCopy = (com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) unmanagedObject;
        com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface realmSource = (com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$video(realmSource.realmGet$video());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());

        // Deep copy of designers
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is set to null instead of to an empty list.
            unmanagedCopy.realmSet$designers(null);
        } else {
            RealmList<DesignerModel> manageddesignersList = realmSource.realmGet$designers();
            RealmList<DesignerModel> unmanageddesignersList = new RealmList<DesignerModel>();
            unmanagedCopy.realmSet$designers(unmanageddesignersList);
            int nextDepth = currentDepth + 1;
            int size = manageddesignersList.size();
            for (int i = 0; i < size; i++) {
                DesignerModel item = manageddesignersList.get(i);
                // Each element is copied one level deeper through the DesignerModel proxy, with
                // the same cache, so shared elements become one shared copy.
                DesignerModel unmanagedItem = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanageddesignersList.add(unmanagedItem);
            }
        }

        unmanagedCopy.realmSet$talksVideoHeader(realmSource.realmGet$talksVideoHeader());

        // Deep copy of talks
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$talks(null);
        } else {
            RealmList<TalkModel> managedtalksList = realmSource.realmGet$talks();
            RealmList<TalkModel> unmanagedtalksList = new RealmList<TalkModel>();
            unmanagedCopy.realmSet$talks(unmanagedtalksList);
            int nextDepth = currentDepth + 1;
            int size = managedtalksList.size();
            for (int i = 0; i < size; i++) {
                TalkModel item = managedtalksList.get(i);
                TalkModel unmanagedItem = com_alrador_modalisboa_data_models_TalkModelRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedtalksList.add(unmanagedItem);
            }
        }

        // Deep copy of marketItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$marketItems(null);
        } else {
            RealmList<MarketItemModel> managedmarketItemsList = realmSource.realmGet$marketItems();
            RealmList<MarketItemModel> unmanagedmarketItemsList = new RealmList<MarketItemModel>();
            unmanagedCopy.realmSet$marketItems(unmanagedmarketItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedmarketItemsList.size();
            for (int i = 0; i < size; i++) {
                MarketItemModel item = managedmarketItemsList.get(i);
                MarketItemModel unmanagedItem = com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedmarketItemsList.add(unmanagedItem);
            }
        }

        // Deep copy of community
        unmanagedCopy.realmSet$community(com_alrador_modalisboa_data_models_CommunityModelRealmProxy.createDetachedCopy(realmSource.realmGet$community(), (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.realmSet$isSuccessful(realmSource.realmGet$isSuccessful());
        // Strings carry no links, so this list is copied at every depth, including the last, into
        // a fresh unmanaged list.
        unmanagedCopy.realmSet$homeOrderList(new RealmList<java.lang.String>());
        // addAll copies the current values into the detached list, so later changes to the managed
        // list do not show in the copy.
        unmanagedCopy.realmGet$homeOrderList().addAll(realmSource.realmGet$homeOrderList());

        // Deep copy of designersVideos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$designersVideos(null);
        } else {
            RealmList<DesignerModel> manageddesignersVideosList = realmSource.realmGet$designersVideos();
            RealmList<DesignerModel> unmanageddesignersVideosList = new RealmList<DesignerModel>();
            unmanagedCopy.realmSet$designersVideos(unmanageddesignersVideosList);
            int nextDepth = currentDepth + 1;
            int size = manageddesignersVideosList.size();
            for (int i = 0; i < size; i++) {
                DesignerModel item = manageddesignersVideosList.get(i);
                DesignerModel unmanagedItem = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanageddesignersVideosList.add(unmanagedItem);
            }
        }

        // Deep copy of playlists
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$playlists(null);
        } else {
            RealmList<PlaylistModel> managedplaylistsList = realmSource.realmGet$playlists();
            RealmList<PlaylistModel> unmanagedplaylistsList = new RealmList<PlaylistModel>();
            unmanagedCopy.realmSet$playlists(unmanagedplaylistsList);
            int nextDepth = currentDepth + 1;
            int size = managedplaylistsList.size();
            for (int i = 0; i < size; i++) {
                PlaylistModel item = managedplaylistsList.get(i);
                PlaylistModel unmanagedItem = com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedplaylistsList.add(unmanagedItem);
            }
        }

        // Scalar fields are copied regardless of depth.
        unmanagedCopy.realmSet$playlistsUrl(realmSource.realmGet$playlistsUrl());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject: all values go
     * into one OsObjectBuilder and are written together at the end. Nested objects are copied or
     * updated with update true. Returns the existing proxy, not newObject.
     */
    static MainHomeModel update(Realm realm, MainHomeModelColumnInfo columnInfo, MainHomeModel realmObject, MainHomeModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface realmObjectSource = (com_alrador_modalisboa_data_models_MainHomeModelRealmProxyInterface) newObject;
        Table table = realm.getTable(MainHomeModel.class);
        // The flags passed in reach the builder, which applies them to the whole write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written again; it equals the stored id because copyOrUpdate found this row by
        // that value.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.videoColKey, realmObjectSource.realmGet$video());
        builder.addString(columnInfo.imageColKey, realmObjectSource.realmGet$image());

        RealmList<DesignerModel> designersList = realmObjectSource.realmGet$designers();
        // A new list of managed elements is built first; nothing is written to the row until
        // updateExistingTopLevelObject.
        if (designersList != null) {
            RealmList<DesignerModel> designersRealmList = new RealmList<DesignerModel>();
            for (int i = 0; i < designersList.size(); i++) {
                DesignerModel designersItem = designersList.get(i);
                DesignerModel cachedikeDesigners = (DesignerModel) cache.get(designersItem);
                if (cachedikeDesigners != null) {
                    designersRealmList.add(cachedikeDesigners);
                } else {
                    // Nested elements are always updated here, whatever flag the caller gave
                    // copyOrUpdate, so designers with existing ids are updated in place.
                    designersRealmList.add(com_alrador_modalisboa_data_models_DesignerModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_DesignerModelRealmProxy.DesignerModelColumnInfo) realm.getSchema().getColumnInfo(DesignerModel.class), designersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.designersColKey, designersRealmList);
        } else {
            // A null source list is written as an empty list, which removes the row's existing
            // links.
            builder.addObjectList(columnInfo.designersColKey, new RealmList<DesignerModel>());
        }

        builder.addString(columnInfo.talksVideoHeaderColKey, realmObjectSource.realmGet$talksVideoHeader());

        RealmList<TalkModel> talksList = realmObjectSource.realmGet$talks();
        if (talksList != null) {
            RealmList<TalkModel> talksRealmList = new RealmList<TalkModel>();
            for (int i = 0; i < talksList.size(); i++) {
                TalkModel talksItem = talksList.get(i);
                TalkModel cachedikeTalks = (TalkModel) cache.get(talksItem);
                if (cachedikeTalks != null) {
                    talksRealmList.add(cachedikeTalks);
                } else {
                    talksRealmList.add(com_alrador_modalisboa_data_models_TalkModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_TalkModelRealmProxy.TalkModelColumnInfo) realm.getSchema().getColumnInfo(TalkModel.class), talksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.talksColKey, talksRealmList);
        } else {
            // Null talks clear the stored links, as with designers.
            builder.addObjectList(columnInfo.talksColKey, new RealmList<TalkModel>());
        }

        RealmList<MarketItemModel> marketItemsList = realmObjectSource.realmGet$marketItems();
        if (marketItemsList != null) {
            RealmList<MarketItemModel> marketItemsRealmList = new RealmList<MarketItemModel>();
            for (int i = 0; i < marketItemsList.size(); i++) {
                MarketItemModel marketItemsItem = marketItemsList.get(i);
                MarketItemModel cachedikeMarketItems = (MarketItemModel) cache.get(marketItemsItem);
                if (cachedikeMarketItems != null) {
                    marketItemsRealmList.add(cachedikeMarketItems);
                } else {
                    marketItemsRealmList.add(com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_MarketItemModelRealmProxy.MarketItemModelColumnInfo) realm.getSchema().getColumnInfo(MarketItemModel.class), marketItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.marketItemsColKey, marketItemsRealmList);
        } else {
            // Null market items likewise clear the stored links.
            builder.addObjectList(columnInfo.marketItemsColKey, new RealmList<MarketItemModel>());
        }

        CommunityModel communityObj = realmObjectSource.realmGet$community();
        if (communityObj == null) {
            // A null community is written as a null link, replacing any existing one.
            builder.addNull(columnInfo.communityColKey);
        } else {
            CommunityModel cachedikeCommunity = (CommunityModel) cache.get(communityObj);
            if (cachedikeCommunity != null) {
                // A community already handled in this operation is linked without another copy.
                builder.addObject(columnInfo.communityColKey, cachedikeCommunity);
            } else {
                builder.addObject(columnInfo.communityColKey, com_alrador_modalisboa_data_models_CommunityModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_CommunityModelRealmProxy.CommunityModelColumnInfo) realm.getSchema().getColumnInfo(CommunityModel.class), communityObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.isSuccessfulColKey, realmObjectSource.realmGet$isSuccessful());
        // The string list is handed to the builder as is, replacing the stored list when written.
        builder.addStringList(columnInfo.homeOrderListColKey, realmObjectSource.realmGet$homeOrderList());

        RealmList<DesignerModel> designersVideosList = realmObjectSource.realmGet$designersVideos();
        if (designersVideosList != null) {
            RealmList<DesignerModel> designersVideosRealmList = new RealmList<DesignerModel>();
            for (int i = 0; i < designersVideosList.size(); i++) {
                DesignerModel designersVideosItem = designersVideosList.get(i);
                DesignerModel cachedikeDesignersVideos = (DesignerModel) cache.get(designersVideosItem);
                if (cachedikeDesignersVideos != null) {
                    designersVideosRealmList.add(cachedikeDesignersVideos);
                } else {
                    designersVideosRealmList.add(com_alrador_modalisboa_data_models_DesignerModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_DesignerModelRealmProxy.DesignerModelColumnInfo) realm.getSchema().getColumnInfo(DesignerModel.class), designersVideosItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.designersVideosColKey, designersVideosRealmList);
        } else {
            // Null designer videos clear the stored links.
            builder.addObjectList(columnInfo.designersVideosColKey, new RealmList<DesignerModel>());
        }

        RealmList<PlaylistModel> playlistsList = realmObjectSource.realmGet$playlists();
        if (playlistsList != null) {
            RealmList<PlaylistModel> playlistsRealmList = new RealmList<PlaylistModel>();
            for (int i = 0; i < playlistsList.size(); i++) {
                PlaylistModel playlistsItem = playlistsList.get(i);
                PlaylistModel cachedikePlaylists = (PlaylistModel) cache.get(playlistsItem);
                if (cachedikePlaylists != null) {
                    playlistsRealmList.add(cachedikePlaylists);
                } else {
                    playlistsRealmList.add(com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_PlaylistModelRealmProxy.PlaylistModelColumnInfo) realm.getSchema().getColumnInfo(PlaylistModel.class), playlistsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.playlistsColKey, playlistsRealmList);
        } else {
            // Null playlists clear the stored links.
            builder.addObjectList(columnInfo.playlistsColKey, new RealmList<PlaylistModel>());
        }

        builder.addString(columnInfo.playlistsUrlColKey, realmObjectSource.realmGet$playlistsUrl());

        // Writes everything gathered above into the existing row with the same primary key in one
        // step; fields not added to the builder are not changed.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm gives a fixed text instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown only by size and community only by class name, e.g. "MainHomeModel =
        // proxy[{id:h1},{video:null},...,{designers:RealmList<DesignerModel>[2]},...]".
        StringBuilder stringBuilder = new StringBuilder("MainHomeModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video:");
        stringBuilder.append(realmGet$video() != null ? realmGet$video() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designers:");
        stringBuilder.append("RealmList<DesignerModel>[").append(realmGet$designers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{talksVideoHeader:");
        stringBuilder.append(realmGet$talksVideoHeader() != null ? realmGet$talksVideoHeader() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{talks:");
        stringBuilder.append("RealmList<TalkModel>[").append(realmGet$talks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketItems:");
        stringBuilder.append("RealmList<MarketItemModel>[").append(realmGet$marketItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{community:");
        stringBuilder.append(realmGet$community() != null ? "CommunityModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSuccessful:");
        stringBuilder.append(realmGet$isSuccessful());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homeOrderList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$homeOrderList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designersVideos:");
        stringBuilder.append("RealmList<DesignerModel>[").append(realmGet$designersVideos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlists:");
        stringBuilder.append("RealmList<PlaylistModel>[").append(realmGet$playlists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlistsUrl:");
        stringBuilder.append(realmGet$playlistsUrl() != null ? realmGet$playlistsUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, table name and object key, the same values equals compares, so
     * equal proxies get equal hashes. The key is folded to an int by XOR of its halves: key 5
     * gives 5, key 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 mixing; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a plain MainHomeModel never is.
        if (o == null || getClass() != o.getClass()) return false;
        com_alrador_modalisboa_data_models_MainHomeModelRealmProxy aMainHomeModel = (com_alrador_modalisboa_data_models_MainHomeModelRealmProxy)o;

        BaseRealm otherRealm = aMainHomeModel.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as the same.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object for the same row are not equal.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from different versions of the same Realm are not equal, even when they point at
        // the same row; hashCode does not use the version, so such objects may still share a hash.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMainHomeModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same file, state, version and table, equality comes down to the row's object
        // key.
        return proxyState.getRow$realm().getObjectKey() == aMainHomeModel.proxyState.getRow$realm().getObjectKey();
    }
}
