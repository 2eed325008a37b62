/*
 * Lets a SangueNovoModel live in a Realm. A managed instance of this proxy reads and writes one
 * table row, keyed by the string id, with four link lists that point at DesignerModel, PersonModel
 * and ImageModel rows. The nested column-info type maps the five field names to column keys. The
 * per-instance proxyState, filled from the thread-local object context before construction
 * finishes, ties each proxy to a Realm and a row. Static methods bring data in through JSON
 * objects or streams, copy and copyOrUpdate (which return managed proxies), or insert and
 * insertOrUpdate (which write rows and return object keys), while createDetachedCopy builds
 * unmanaged copies down to a chosen depth. The recursive routes share a cache map keyed by source
 * object, so repeated or cyclic references reuse the first result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.alrador.modalisboa.data.models.DesignerModel;
import com.alrador.modalisboa.data.models.ImageModel;
import com.alrador.modalisboa.data.models.PersonModel;
import com.alrador.modalisboa.data.models.SangueNovoModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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

public class com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy extends SangueNovoModel
    implements RealmObjectProxy, com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface {

    /**
     * Holds the column key for each of the five persisted fields, looked up by name in the
     * SangueNovoModel object schema. Every accessor and static writer reads its keys from here
     * rather than by name, so a new persisted field needs a key field here, a line in the schema
     * constructor and a line in copy(src, dst).
     */
    static final class SangueNovoModelColumnInfo extends ColumnInfo {
        long idColKey;
        long candidatesColKey;
        long juriesColKey;
        long backstageColKey;
        long collectionColKey;

        SangueNovoModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SangueNovoModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.candidatesColKey = addColumnDetails("candidates", "candidates", objectSchemaInfo);
            this.juriesColKey = addColumnDetails("juries", "juries", objectSchemaInfo);
            this.backstageColKey = addColumnDetails("backstage", "backstage", objectSchemaInfo);
            this.collectionColKey = addColumnDetails("collection", "collection", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag, and
         * copy(src, this) then transfers the five keys, since the base class has no access to this
         * subclass's fields.
         */
        SangueNovoModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a twin holding the same five keys, passing the mutable flag through to the base
         * class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SangueNovoModelColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the matching key from src; both casts assume the
         * arguments are this column-info type, so any other ColumnInfo subclass would throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SangueNovoModelColumnInfo src = (SangueNovoModelColumnInfo) rawSrc;
            final SangueNovoModelColumnInfo dst = (SangueNovoModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.candidatesColKey = src.candidatesColKey;
            dst.juriesColKey = src.juriesColKey;
            dst.backstageColKey = src.backstageColKey;
            dst.collectionColKey = src.collectionColKey;
        }
    }

    /**
     * Built once when the class loads and handed out as-is by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; set only in realm$injectObjectContext and
     * read by every getter and setter.
     */
    private SangueNovoModelColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row and carries the construction flags; it stays null until
     * realm$injectObjectContext runs, and that null check is what makes injection happen only
     * once.
     */
    private ProxyState<SangueNovoModel> proxyState;
    /**
     * Lazily built list wrappers, one per link-list field; each is created on the first realmGet$
     * call for its field and then reused, so repeated calls return the same RealmList instance.
     */
    private RealmList<DesignerModel> candidatesRealmList;
    private RealmList<PersonModel> juriesRealmList;
    private RealmList<ImageModel> backstageRealmList;
    private RealmList<ImageModel> collectionRealmList;

    /**
     * proxyState must already be injected from the thread-local object context when this body
     * runs; every creator in this class sets that context just before calling new. Marking
     * construction finished switches the realmSet$ methods from default-value handling to real
     * writes.
     */
    com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded-field list out of the
     * thread-local context set by the creator. The proxy keeps its own references, so the creator
     * can clear the context right after construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so a proxy already bound to a row is never rebound to
        // whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and only holds data between a creator's objectContext.set and
        // objectContext.clear, so injection outside that window would read no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SangueNovoModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SangueNovoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row on every call rather than caching it; the Realm is
     * checked first so that a proxy whose Realm can no longer be used fails at this point.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key cannot change. During construction the call is ignored, because the row was
     * already created with its key; afterwards it throws every time, right after the validity
     * check.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Wraps the row's candidates link list in a RealmList on first use and caches it. The wrapper
     * reads the row live, so caching it does not freeze its contents; juries, backstage and
     * collection follow the same pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<DesignerModel> realmGet$candidates() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (candidatesRealmList != null) {
            return candidatesRealmList;
        } else {
            // getModelList returns the native list of object links stored in this row's candidates
            // column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.candidatesColKey);
            candidatesRealmList = new RealmList<DesignerModel>(DesignerModel.class, osList, proxyState.getRealm$realm());
            return candidatesRealmList;
        }
    }

    /**
     * Replaces the stored candidates links with the given list's elements, in order, and a null
     * value empties the stored list; juries, backstage and collection below repeat these steps for
     * their own columns.
     */
    @Override
    public void realmSet$candidates(RealmList<DesignerModel> value) {
        if (proxyState.isUnderConstruction()) {
            // A call made while construction is still running counts as a default value. It is
            // dropped unless the creator passed acceptDefaultValue true, and also dropped when the
            // creator excluded this field, as createOrUpdateUsingJsonObject does for lists present
            // in its JSON.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("candidates")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a fresh list is built: null and
            // already managed items pass through and each unmanaged item is copied into the Realm
            // first. Example: [managed A, unmanaged B] becomes [A, copyToRealm(B)].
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
        // links is the list stored in the row; it is edited in place rather than replaced.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.candidatesColKey);
        // Equal sizes let each slot be overwritten in place. Example: stored [X, Y, Z] and value
        // [A, B, C] give three setRow calls; value [A, B] instead clears the list and adds two
        // rows; value null only clears it.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DesignerModel linkedObject = value.get(i);
                // Each item must be a managed proxy, since its object key is read through the
                // RealmObjectProxy cast; checkValidObject checks the item before that.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we just clear the original link view and insert it from scratch.
            links.removeAll();
            // Null stops after the clear, so a null value leaves an empty stored list, not an
            // unchanged one.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DesignerModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$candidates, over the PersonModel links in the juries
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<PersonModel> realmGet$juries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (juriesRealmList != null) {
            return juriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.juriesColKey);
            juriesRealmList = new RealmList<PersonModel>(PersonModel.class, osList, proxyState.getRealm$realm());
            return juriesRealmList;
        }
    }

    /**
     * Same construction handling and overwrite-or-rebuild steps as realmSet$candidates, applied to
     * the juries column and its excluded-field name.
     */
    @Override
    public void realmSet$juries(RealmList<PersonModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("juries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PersonModel> original = value;
                value = new RealmList<PersonModel>();
                for (PersonModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.juriesColKey);
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we just clear the original link view and insert it from scratch.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$candidates, over the ImageModel links in the backstage
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ImageModel> realmGet$backstage() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (backstageRealmList != null) {
            return backstageRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.backstageColKey);
            backstageRealmList = new RealmList<ImageModel>(ImageModel.class, osList, proxyState.getRealm$realm());
            return backstageRealmList;
        }
    }

    /**
     * Same construction handling and overwrite-or-rebuild steps as realmSet$candidates, applied to
     * the backstage column and its excluded-field name.
     */
    @Override
    public void realmSet$backstage(RealmList<ImageModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("backstage")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ImageModel> original = value;
                value = new RealmList<ImageModel>();
                for (ImageModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.backstageColKey);
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we just clear the original link view and insert it from scratch.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$candidates, over the ImageModel links in the
     * collection column; backstage and collection are separate columns even though both hold
     * ImageModel links.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ImageModel> realmGet$collection() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (collectionRealmList != null) {
            return collectionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionColKey);
            collectionRealmList = new RealmList<ImageModel>(ImageModel.class, osList, proxyState.getRealm$realm());
            return collectionRealmList;
        }
    }

    /**
     * Same construction handling and overwrite-or-rebuild steps as realmSet$candidates, applied to
     * the collection column and its excluded-field name.
     */
    @Override
    public void realmSet$collection(RealmList<ImageModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("collection")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ImageModel> original = value;
                value = new RealmList<ImageModel>();
                for (ImageModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.collectionColKey);
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we just clear the original link view and insert it from scratch.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: the class name, the string primary key id, and four
     * list links, candidates to DesignerModel, juries to PersonModel, and backstage and collection
     * both to ImageModel.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 and 0 reserve room for five persisted properties and no computed ones, matching
        // the five add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SangueNovoModel", false, 5, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty("candidates", RealmFieldType.LIST, "DesignerModel");
        builder.addPersistedLinkProperty("juries", RealmFieldType.LIST, "PersonModel");
        builder.addPersistedLinkProperty("backstage", RealmFieldType.LIST, "ImageModel");
        builder.addPersistedLinkProperty("collection", RealmFieldType.LIST, "ImageModel");
        return builder.build();
    }

    /**
     * Returns the description built once at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the five column keys against the given live schema; the result is the kind of
     * object the accessors read as columnInfo.
     */
    public static SangueNovoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SangueNovoModelColumnInfo(schemaInfo);
    }

    /**
     * This name is the one used for schema lookups in the column-info constructor and the schema
     * builder, and must stay in step with them.
     */
    public static String getSimpleClassName() {
        return "SangueNovoModel";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SangueNovoModel";
    }

    /**
     * Builds or refreshes a managed object from a JSON object. With update true, an existing row
     * with the same id is reused; otherwise, or when none matches, a new row is created with the
     * JSON's id. Each list key present in the JSON then replaces the stored list, with elements
     * imported recursively by the linked types' JSON importers using the same update flag.
     */
    @SuppressWarnings("cast")
    public static SangueNovoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // At most the four list fields can be excluded, hence the capacity of 4.
        final List<String> excludeFields = new ArrayList<String>(4);
        SangueNovoModel obj = null;
        if (update) {
            Table table = realm.getTable(SangueNovoModel.class);
            // The primary-key column comes from the Realm's live schema, since this static method
            // receives no column info of its own.
            long pkColumnKey = ((SangueNovoModelColumnInfo) realm.getSchema().getColumnInfo(SangueNovoModel.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so in
            // either case no lookup happens and the code falls through to creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row with defaults turned off, so
                    // constructing it writes nothing; the finally block clears the thread-local
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SangueNovoModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Lists present in the JSON are excluded
        // from default values, since they are set from the JSON next and a default list would only
        // be written and then cleared.
        if (obj == null) {
            if (json.has("candidates")) {
                excludeFields.add("candidates");
            }
            if (json.has("juries")) {
                excludeFields.add("juries");
            }
            if (json.has("backstage")) {
                excludeFields.add("backstage");
            }
            if (json.has("collection")) {
                excludeFields.add("collection");
            }
            // The id key is required here; an explicit null id is passed on as a null primary key
            // rather than rejected.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy) realm.createObjectInternal(SangueNovoModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy) realm.createObjectInternal(SangueNovoModel.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an id key no row can be created, so the import fails before anything is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface objProxy = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) obj;
        // A list key missing from the JSON leaves the stored list alone, which matters on update;
        // an explicit null empties it; an array replaces it. Example: {"id":"a","juries":[]} on an
        // existing row empties juries and keeps candidates, backstage and collection.
        if (json.has("candidates")) {
            if (json.isNull("candidates")) {
                objProxy.realmSet$candidates(null);
            } else {
                // Clearing first makes the array replace the stored list rather than extend it.
                objProxy.realmGet$candidates().clear();
                JSONArray array = json.getJSONArray("candidates");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; it is imported by the
                    // DesignerModel importer with the same update flag, and the result is appended
                    // in array order.
                    DesignerModel item = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$candidates().add(item);
                }
            }
        }
        if (json.has("juries")) {
            if (json.isNull("juries")) {
                objProxy.realmSet$juries(null);
            } else {
                objProxy.realmGet$juries().clear();
                JSONArray array = json.getJSONArray("juries");
                for (int i = 0; i < array.length(); i++) {
                    PersonModel item = com_alrador_modalisboa_data_models_PersonModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$juries().add(item);
                }
            }
        }
        if (json.has("backstage")) {
            if (json.isNull("backstage")) {
                objProxy.realmSet$backstage(null);
            } else {
                objProxy.realmGet$backstage().clear();
                JSONArray array = json.getJSONArray("backstage");
                for (int i = 0; i < array.length(); i++) {
                    ImageModel item = com_alrador_modalisboa_data_models_ImageModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$backstage().add(item);
                }
            }
        }
        if (json.has("collection")) {
            if (json.isNull("collection")) {
                objProxy.realmSet$collection(null);
            } else {
                objProxy.realmGet$collection().clear();
                JSONArray array = json.getJSONArray("collection");
                for (int i = 0; i < array.length(); i++) {
                    ImageModel item = com_alrador_modalisboa_data_models_ImageModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$collection().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain SangueNovoModel and copies the whole graph
     * into the Realm at the end. Unlike the JSON-object path it never looks for an existing row
     * with the same id.
     */
    @SuppressWarnings("cast")
    public static SangueNovoModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is made with plain new, not through the Realm, so it stays unmanaged until
        // copyToRealm at the end.
        final SangueNovoModel obj = new SangueNovoModel();
        final com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface objProxy = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peek first: a JSON null has to be consumed with skipValue, because nextString
                // does not accept a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // The flag records that the key appeared, so an explicit null id passes the check
                // below while a missing id does not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("candidates")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$candidates(null);
                } else {
                    // A fresh unmanaged list is installed before reading the array, so the appends
                    // below land in it.
                    objProxy.realmSet$candidates(new RealmList<DesignerModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested call consumes exactly one array element, leaving the reader
                        // at the next element or at the end of the array.
                        DesignerModel item = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$candidates().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("juries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$juries(null);
                } else {
                    objProxy.realmSet$juries(new RealmList<PersonModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PersonModel item = com_alrador_modalisboa_data_models_PersonModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$juries().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("backstage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$backstage(null);
                } else {
                    objProxy.realmSet$backstage(new RealmList<ImageModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ImageModel item = com_alrador_modalisboa_data_models_ImageModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$backstage().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("collection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$collection(null);
                } else {
                    objProxy.realmSet$collection(new RealmList<ImageModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ImageModel item = com_alrador_modalisboa_data_models_ImageModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$collection().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the id key may appear at any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged object and its nested items into managed rows and
        // returns the managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with defaults off and no excluded
     * fields so construction cannot overwrite data already in the row, and cleared right after so
     * later constructions on this thread do not pick it up.
     */
    static com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SangueNovoModel.class), false, Collections.<String> emptyList());
        io.realm.com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy obj = new io.realm.com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object. A live managed object of the same Realm file comes
     * back unchanged and one tied to another thread is rejected. Otherwise, when update is true
     * and a row already holds the same id, that row is overwritten through update; in every other
     * case a new row is created through copy.
     */
    public static SangueNovoModel copyOrUpdate(Realm realm, SangueNovoModelColumnInfo columnInfo, SangueNovoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled like unmanaged data, so their values
        // are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object from another thread's Realm instance is refused before any of its data
                // is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here; returning it
                // avoids a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects handled earlier in this run to their managed results, so
        // shared or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SangueNovoModel) cachedRealmObject;
        }

        SangueNovoModel realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id,
        // turning the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SangueNovoModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) object).realmGet$id();
            rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The matching row is wrapped with defaults off and cached before update runs,
                    // so a list item that links back to this object resolves to the same proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update reuses the proxy built above; copy creates its own row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the source's id, wraps it in a proxy, then fills the four lists.
     * Linked items come from the cache or from their own type's copyOrUpdate, with the caller's
     * update flag passed down.
     */
    public static SangueNovoModel copy(Realm realm, SangueNovoModelColumnInfo columnInfo, SangueNovoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this run returns its earlier result, so one object never gets
        // two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SangueNovoModel) cachedRealmObject;
        }

        com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface realmObjectSource = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) newObject;

        Table table = realm.getTable(SangueNovoModel.class);
        // Only the id goes through the builder; the lists are filled after the row exists, once
        // this object's proxy is in the cache.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped with defaults off, so constructing the proxy does not write into
        // its lists.
        io.realm.com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<DesignerModel> candidatesList = realmObjectSource.realmGet$candidates();
        // A null source list leaves the new row's list as created; otherwise the target is cleared
        // and then filled in source order.
        if (candidatesList != null) {
            RealmList<DesignerModel> candidatesRealmList = realmObjectCopy.realmGet$candidates();
            candidatesRealmList.clear();
            for (int i = 0; i < candidatesList.size(); i++) {
                DesignerModel candidatesItem = candidatesList.get(i);
                // Cache hit: reuse the managed object already made for this item in the current
                // run.
                DesignerModel cachecandidates = (DesignerModel) cache.get(candidatesItem);
                if (cachecandidates != null) {
                    candidatesRealmList.add(cachecandidates);
                } else {
                    // Cache miss: the item is copied or updated by DesignerModel's own
                    // copyOrUpdate, with the same update flag, cache and import flags.
                    candidatesRealmList.add(com_alrador_modalisboa_data_models_DesignerModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_DesignerModelRealmProxy.DesignerModelColumnInfo) realm.getSchema().getColumnInfo(DesignerModel.class), candidatesItem, update, cache, flags));
                }
            }
        }

        RealmList<PersonModel> juriesList = realmObjectSource.realmGet$juries();
        if (juriesList != null) {
            RealmList<PersonModel> juriesRealmList = realmObjectCopy.realmGet$juries();
            juriesRealmList.clear();
            for (int i = 0; i < juriesList.size(); i++) {
                PersonModel juriesItem = juriesList.get(i);
                PersonModel cachejuries = (PersonModel) cache.get(juriesItem);
                if (cachejuries != null) {
                    juriesRealmList.add(cachejuries);
                } else {
                    juriesRealmList.add(com_alrador_modalisboa_data_models_PersonModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_PersonModelRealmProxy.PersonModelColumnInfo) realm.getSchema().getColumnInfo(PersonModel.class), juriesItem, update, cache, flags));
                }
            }
        }

        RealmList<ImageModel> backstageList = realmObjectSource.realmGet$backstage();
        if (backstageList != null) {
            RealmList<ImageModel> backstageRealmList = realmObjectCopy.realmGet$backstage();
            backstageRealmList.clear();
            for (int i = 0; i < backstageList.size(); i++) {
                ImageModel backstageItem = backstageList.get(i);
                ImageModel cachebackstage = (ImageModel) cache.get(backstageItem);
                if (cachebackstage != null) {
                    backstageRealmList.add(cachebackstage);
                } else {
                    backstageRealmList.add(com_alrador_modalisboa_data_models_ImageModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_ImageModelRealmProxy.ImageModelColumnInfo) realm.getSchema().getColumnInfo(ImageModel.class), backstageItem, update, cache, flags));
                }
            }
        }

        RealmList<ImageModel> collectionList = realmObjectSource.realmGet$collection();
        if (collectionList != null) {
            RealmList<ImageModel> collectionRealmList = realmObjectCopy.realmGet$collection();
            collectionRealmList.clear();
            for (int i = 0; i < collectionList.size(); i++) {
                ImageModel collectionItem = collectionList.get(i);
                ImageModel cachecollection = (ImageModel) cache.get(collectionItem);
                if (cachecollection != null) {
                    collectionRealmList.add(cachecollection);
                } else {
                    collectionRealmList.add(com_alrador_modalisboa_data_models_ImageModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_ImageModelRealmProxy.ImageModelColumnInfo) realm.getSchema().getColumnInfo(ImageModel.class), collectionItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object and the linked objects it reaches as rows without creating proxies, and
     * returns this object's key. A live managed object of the same file returns its existing key;
     * an id already in the table is reported as a duplicate instead of updated.
     */
    public static long insert(Realm realm, SangueNovoModel object, Map<RealmModel, Long> cache) {
        // Only a live, non-frozen proxy of a Realm with the same path counts as already stored;
        // anything else is written as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SangueNovoModel.class);
        long tableNativePtr = table.getNativePtr();
        SangueNovoModelColumnInfo columnInfo = (SangueNovoModelColumnInfo) realm.getSchema().getColumnInfo(SangueNovoModel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so a row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never merges: a matching id goes to throwDuplicatePrimaryKeyException rather
            // than to a write.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a linked item that points back here
        // finds the key instead of inserting this object again.
        cache.put(object, rowIndex);
        com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface objectSource = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) object;

        RealmList<DesignerModel> candidatesList = objectSource.realmGet$candidates();
        // Links are appended to the new row's lists and a null source list writes none. Cached
        // items reuse their key; the others are inserted first through their own type's insert.
        if (candidatesList != null) {
            OsList candidatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.candidatesColKey);
            for (DesignerModel candidatesItem : candidatesList) {
                Long cacheItemIndexcandidates = cache.get(candidatesItem);
                if (cacheItemIndexcandidates == null) {
                    cacheItemIndexcandidates = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insert(realm, candidatesItem, cache);
                }
                candidatesOsList.addRow(cacheItemIndexcandidates);
            }
        }

        RealmList<PersonModel> juriesList = objectSource.realmGet$juries();
        if (juriesList != null) {
            OsList juriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.juriesColKey);
            for (PersonModel juriesItem : juriesList) {
                Long cacheItemIndexjuries = cache.get(juriesItem);
                if (cacheItemIndexjuries == null) {
                    cacheItemIndexjuries = com_alrador_modalisboa_data_models_PersonModelRealmProxy.insert(realm, juriesItem, cache);
                }
                juriesOsList.addRow(cacheItemIndexjuries);
            }
        }

        RealmList<ImageModel> backstageList = objectSource.realmGet$backstage();
        if (backstageList != null) {
            OsList backstageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.backstageColKey);
            for (ImageModel backstageItem : backstageList) {
                Long cacheItemIndexbackstage = cache.get(backstageItem);
                if (cacheItemIndexbackstage == null) {
                    cacheItemIndexbackstage = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insert(realm, backstageItem, cache);
                }
                backstageOsList.addRow(cacheItemIndexbackstage);
            }
        }

        RealmList<ImageModel> collectionList = objectSource.realmGet$collection();
        if (collectionList != null) {
            OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionColKey);
            for (ImageModel collectionItem : collectionList) {
                Long cacheItemIndexcollection = cache.get(collectionItem);
                if (cacheItemIndexcollection == null) {
                    cacheItemIndexcollection = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insert(realm, collectionItem, cache);
                }
                collectionOsList.addRow(cacheItemIndexcollection);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: each element is cast to SangueNovoModel, and the table, column info
     * and primary-key column are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SangueNovoModel.class);
        long tableNativePtr = table.getNativePtr();
        SangueNovoModelColumnInfo columnInfo = (SangueNovoModelColumnInfo) realm.getSchema().getColumnInfo(SangueNovoModel.class);
        long pkColumnKey = columnInfo.idColKey;
        SangueNovoModel object = null;
        while (objects.hasNext()) {
            object = (SangueNovoModel) objects.next();
            // Objects already written earlier in this batch, or reached through links, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of the same file is not written again, only recorded with its existing
            // key so later links can use it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface objectSource = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) object;

            RealmList<DesignerModel> candidatesList = objectSource.realmGet$candidates();
            if (candidatesList != null) {
                OsList candidatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.candidatesColKey);
                for (DesignerModel candidatesItem : candidatesList) {
                    Long cacheItemIndexcandidates = cache.get(candidatesItem);
                    if (cacheItemIndexcandidates == null) {
                        cacheItemIndexcandidates = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insert(realm, candidatesItem, cache);
                    }
                    candidatesOsList.addRow(cacheItemIndexcandidates);
                }
            }

            RealmList<PersonModel> juriesList = objectSource.realmGet$juries();
            if (juriesList != null) {
                OsList juriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.juriesColKey);
                for (PersonModel juriesItem : juriesList) {
                    Long cacheItemIndexjuries = cache.get(juriesItem);
                    if (cacheItemIndexjuries == null) {
                        cacheItemIndexjuries = com_alrador_modalisboa_data_models_PersonModelRealmProxy.insert(realm, juriesItem, cache);
                    }
                    juriesOsList.addRow(cacheItemIndexjuries);
                }
            }

            RealmList<ImageModel> backstageList = objectSource.realmGet$backstage();
            if (backstageList != null) {
                OsList backstageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.backstageColKey);
                for (ImageModel backstageItem : backstageList) {
                    Long cacheItemIndexbackstage = cache.get(backstageItem);
                    if (cacheItemIndexbackstage == null) {
                        cacheItemIndexbackstage = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insert(realm, backstageItem, cache);
                    }
                    backstageOsList.addRow(cacheItemIndexbackstage);
                }
            }

            RealmList<ImageModel> collectionList = objectSource.realmGet$collection();
            if (collectionList != null) {
                OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionColKey);
                for (ImageModel collectionItem : collectionList) {
                    Long cacheItemIndexcollection = cache.get(collectionItem);
                    if (cacheItemIndexcollection == null) {
                        cacheItemIndexcollection = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insert(realm, collectionItem, cache);
                    }
                    collectionOsList.addRow(cacheItemIndexcollection);
                }
            }
        }
    }

    /**
     * Like insert, except a row with the same id is reused and overwritten instead of reported as
     * a duplicate, and each of the four lists is rewritten even when the source list is null.
     */
    public static long insertOrUpdate(Realm realm, SangueNovoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SangueNovoModel.class);
        long tableNativePtr = table.getNativePtr();
        SangueNovoModelColumnInfo columnInfo = (SangueNovoModelColumnInfo) realm.getSchema().getColumnInfo(SangueNovoModel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row; an existing one is written over in place and keeps its
        // key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface objectSource = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) object;

        // Lists follow the realmSet$ list setters: same length overwrites each slot with setRow,
        // any other length clears and re-adds, and a null source list leaves the stored list
        // empty. Example: 2 stored links and 3 source items give removeAll then three addRow
        // calls.
        OsList candidatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.candidatesColKey);
        RealmList<DesignerModel> candidatesList = objectSource.realmGet$candidates();
        if (candidatesList != null && candidatesList.size() == candidatesOsList.size()) {
            int objectCount = candidatesList.size();
            for (int i = 0; i < objectCount; i++) {
                DesignerModel candidatesItem = candidatesList.get(i);
                Long cacheItemIndexcandidates = cache.get(candidatesItem);
                if (cacheItemIndexcandidates == null) {
                    cacheItemIndexcandidates = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, candidatesItem, cache);
                }
                candidatesOsList.setRow(i, cacheItemIndexcandidates);
            }
        } else {
            // removeAll runs before the null check, so a null source list clears links stored by
            // an earlier write.
            candidatesOsList.removeAll();
            if (candidatesList != null) {
                for (DesignerModel candidatesItem : candidatesList) {
                    Long cacheItemIndexcandidates = cache.get(candidatesItem);
                    if (cacheItemIndexcandidates == null) {
                        cacheItemIndexcandidates = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, candidatesItem, cache);
                    }
                    candidatesOsList.addRow(cacheItemIndexcandidates);
                }
            }
        }

        OsList juriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.juriesColKey);
        RealmList<PersonModel> juriesList = objectSource.realmGet$juries();
        if (juriesList != null && juriesList.size() == juriesOsList.size()) {
            int objectCount = juriesList.size();
            for (int i = 0; i < objectCount; i++) {
                PersonModel juriesItem = juriesList.get(i);
                Long cacheItemIndexjuries = cache.get(juriesItem);
                if (cacheItemIndexjuries == null) {
                    cacheItemIndexjuries = com_alrador_modalisboa_data_models_PersonModelRealmProxy.insertOrUpdate(realm, juriesItem, cache);
                }
                juriesOsList.setRow(i, cacheItemIndexjuries);
            }
        } else {
            juriesOsList.removeAll();
            if (juriesList != null) {
                for (PersonModel juriesItem : juriesList) {
                    Long cacheItemIndexjuries = cache.get(juriesItem);
                    if (cacheItemIndexjuries == null) {
                        cacheItemIndexjuries = com_alrador_modalisboa_data_models_PersonModelRealmProxy.insertOrUpdate(realm, juriesItem, cache);
                    }
                    juriesOsList.addRow(cacheItemIndexjuries);
                }
            }
        }

        OsList backstageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.backstageColKey);
        RealmList<ImageModel> backstageList = objectSource.realmGet$backstage();
        if (backstageList != null && backstageList.size() == backstageOsList.size()) {
            int objectCount = backstageList.size();
            for (int i = 0; i < objectCount; i++) {
                ImageModel backstageItem = backstageList.get(i);
                Long cacheItemIndexbackstage = cache.get(backstageItem);
                if (cacheItemIndexbackstage == null) {
                    cacheItemIndexbackstage = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insertOrUpdate(realm, backstageItem, cache);
                }
                backstageOsList.setRow(i, cacheItemIndexbackstage);
            }
        } else {
            backstageOsList.removeAll();
            if (backstageList != null) {
                for (ImageModel backstageItem : backstageList) {
                    Long cacheItemIndexbackstage = cache.get(backstageItem);
                    if (cacheItemIndexbackstage == null) {
                        cacheItemIndexbackstage = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insertOrUpdate(realm, backstageItem, cache);
                    }
                    backstageOsList.addRow(cacheItemIndexbackstage);
                }
            }
        }

        OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionColKey);
        RealmList<ImageModel> collectionList = objectSource.realmGet$collection();
        if (collectionList != null && collectionList.size() == collectionOsList.size()) {
            int objectCount = collectionList.size();
            for (int i = 0; i < objectCount; i++) {
                ImageModel collectionItem = collectionList.get(i);
                Long cacheItemIndexcollection = cache.get(collectionItem);
                if (cacheItemIndexcollection == null) {
                    cacheItemIndexcollection = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                }
                collectionOsList.setRow(i, cacheItemIndexcollection);
            }
        } else {
            collectionOsList.removeAll();
            if (collectionList != null) {
                for (ImageModel collectionItem : collectionList) {
                    Long cacheItemIndexcollection = cache.get(collectionItem);
                    if (cacheItemIndexcollection == null) {
                        cacheItemIndexcollection = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                    }
                    collectionOsList.addRow(cacheItemIndexcollection);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps, sharing one table and
     * column-info lookup across all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SangueNovoModel.class);
        long tableNativePtr = table.getNativePtr();
        SangueNovoModelColumnInfo columnInfo = (SangueNovoModelColumnInfo) realm.getSchema().getColumnInfo(SangueNovoModel.class);
        long pkColumnKey = columnInfo.idColKey;
        SangueNovoModel object = null;
        while (objects.hasNext()) {
            object = (SangueNovoModel) objects.next();
            // Skips objects already handled in this batch or reached earlier through links.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface objectSource = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) object;

            OsList candidatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.candidatesColKey);
            RealmList<DesignerModel> candidatesList = objectSource.realmGet$candidates();
            if (candidatesList != null && candidatesList.size() == candidatesOsList.size()) {
                int objectCount = candidatesList.size();
                for (int i = 0; i < objectCount; i++) {
                    DesignerModel candidatesItem = candidatesList.get(i);
                    Long cacheItemIndexcandidates = cache.get(candidatesItem);
                    if (cacheItemIndexcandidates == null) {
                        cacheItemIndexcandidates = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, candidatesItem, cache);
                    }
                    candidatesOsList.setRow(i, cacheItemIndexcandidates);
                }
            } else {
                candidatesOsList.removeAll();
                if (candidatesList != null) {
                    for (DesignerModel candidatesItem : candidatesList) {
                        Long cacheItemIndexcandidates = cache.get(candidatesItem);
                        if (cacheItemIndexcandidates == null) {
                            cacheItemIndexcandidates = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.insertOrUpdate(realm, candidatesItem, cache);
                        }
                        candidatesOsList.addRow(cacheItemIndexcandidates);
                    }
                }
            }

            OsList juriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.juriesColKey);
            RealmList<PersonModel> juriesList = objectSource.realmGet$juries();
            if (juriesList != null && juriesList.size() == juriesOsList.size()) {
                int objectCount = juriesList.size();
                for (int i = 0; i < objectCount; i++) {
                    PersonModel juriesItem = juriesList.get(i);
                    Long cacheItemIndexjuries = cache.get(juriesItem);
                    if (cacheItemIndexjuries == null) {
                        cacheItemIndexjuries = com_alrador_modalisboa_data_models_PersonModelRealmProxy.insertOrUpdate(realm, juriesItem, cache);
                    }
                    juriesOsList.setRow(i, cacheItemIndexjuries);
                }
            } else {
                juriesOsList.removeAll();
                if (juriesList != null) {
                    for (PersonModel juriesItem : juriesList) {
                        Long cacheItemIndexjuries = cache.get(juriesItem);
                        if (cacheItemIndexjuries == null) {
                            cacheItemIndexjuries = com_alrador_modalisboa_data_models_PersonModelRealmProxy.insertOrUpdate(realm, juriesItem, cache);
                        }
                        juriesOsList.addRow(cacheItemIndexjuries);
                    }
                }
            }

            OsList backstageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.backstageColKey);
            RealmList<ImageModel> backstageList = objectSource.realmGet$backstage();
            if (backstageList != null && backstageList.size() == backstageOsList.size()) {
                int objectCount = backstageList.size();
                for (int i = 0; i < objectCount; i++) {
                    ImageModel backstageItem = backstageList.get(i);
                    Long cacheItemIndexbackstage = cache.get(backstageItem);
                    if (cacheItemIndexbackstage == null) {
                        cacheItemIndexbackstage = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insertOrUpdate(realm, backstageItem, cache);
                    }
                    backstageOsList.setRow(i, cacheItemIndexbackstage);
                }
            } else {
                backstageOsList.removeAll();
                if (backstageList != null) {
                    for (ImageModel backstageItem : backstageList) {
                        Long cacheItemIndexbackstage = cache.get(backstageItem);
                        if (cacheItemIndexbackstage == null) {
                            cacheItemIndexbackstage = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insertOrUpdate(realm, backstageItem, cache);
                        }
                        backstageOsList.addRow(cacheItemIndexbackstage);
                    }
                }
            }

            OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionColKey);
            RealmList<ImageModel> collectionList = objectSource.realmGet$collection();
            if (collectionList != null && collectionList.size() == collectionOsList.size()) {
                int objectCount = collectionList.size();
                for (int i = 0; i < objectCount; i++) {
                    ImageModel collectionItem = collectionList.get(i);
                    Long cacheItemIndexcollection = cache.get(collectionItem);
                    if (cacheItemIndexcollection == null) {
                        cacheItemIndexcollection = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                    }
                    collectionOsList.setRow(i, cacheItemIndexcollection);
                }
            } else {
                collectionOsList.removeAll();
                if (collectionList != null) {
                    for (ImageModel collectionItem : collectionList) {
                        Long cacheItemIndexcollection = cache.get(collectionItem);
                        if (cacheItemIndexcollection == null) {
                            cacheItemIndexcollection = com_alrador_modalisboa_data_models_ImageModelRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                        }
                        collectionOsList.addRow(cacheItemIndexcollection);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth it was copied at, so a shared
     * object maps to one copy and cycles end.
     */
    public static SangueNovoModel createDetachedCopy(SangueNovoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null argument, there is nothing to copy and the result is
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SangueNovoModel unmanagedObject;
        // A cached copy made at the same or a shallower depth already holds at least as much of
        // the graph, so it is returned as is; one made deeper holds less and is refilled here.
        // Example: with maxDepth 2, an object first reached at depth 2 got null lists; reached
        // again at depth 1, its lists are filled.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SangueNovoModel) cachedObject.object;
            }
            // Refilling the same instance keeps every earlier reference to this copy pointing at
            // the updated object.
            unmanagedObject = (SangueNovoModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new SangueNovoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface unmanagedCopy = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) unmanagedObject;
        com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface realmSource = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) realmObject;
        // The id is a plain value, so it is copied at every depth, the limit included.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of candidates
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than empty, so a detached copy
            // shows null where links were cut off. Example: with maxDepth 0, only the id is
            // copied.
            unmanagedCopy.realmSet$candidates(null);
        } else {
            RealmList<DesignerModel> managedcandidatesList = realmSource.realmGet$candidates();
            RealmList<DesignerModel> unmanagedcandidatesList = new RealmList<DesignerModel>();
            unmanagedCopy.realmSet$candidates(unmanagedcandidatesList);
            // Children are copied one level deeper through DesignerModel's own detached-copy
            // method, sharing the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedcandidatesList.size();
            for (int i = 0; i < size; i++) {
                DesignerModel item = com_alrador_modalisboa_data_models_DesignerModelRealmProxy.createDetachedCopy(managedcandidatesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcandidatesList.add(item);
            }
        }

        // Deep copy of juries
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$juries(null);
        } else {
            RealmList<PersonModel> managedjuriesList = realmSource.realmGet$juries();
            RealmList<PersonModel> unmanagedjuriesList = new RealmList<PersonModel>();
            unmanagedCopy.realmSet$juries(unmanagedjuriesList);
            int nextDepth = currentDepth + 1;
            int size = managedjuriesList.size();
            for (int i = 0; i < size; i++) {
                PersonModel item = com_alrador_modalisboa_data_models_PersonModelRealmProxy.createDetachedCopy(managedjuriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedjuriesList.add(item);
            }
        }

        // Deep copy of backstage
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$backstage(null);
        } else {
            RealmList<ImageModel> managedbackstageList = realmSource.realmGet$backstage();
            RealmList<ImageModel> unmanagedbackstageList = new RealmList<ImageModel>();
            unmanagedCopy.realmSet$backstage(unmanagedbackstageList);
            int nextDepth = currentDepth + 1;
            int size = managedbackstageList.size();
            for (int i = 0; i < size; i++) {
                ImageModel item = com_alrador_modalisboa_data_models_ImageModelRealmProxy.createDetachedCopy(managedbackstageList.get(i), nextDepth, maxDepth, cache);
                unmanagedbackstageList.add(item);
            }
        }

        // Deep copy of collection
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$collection(null);
        } else {
            RealmList<ImageModel> managedcollectionList = realmSource.realmGet$collection();
            RealmList<ImageModel> unmanagedcollectionList = new RealmList<ImageModel>();
            unmanagedCopy.realmSet$collection(unmanagedcollectionList);
            int nextDepth = currentDepth + 1;
            int size = managedcollectionList.size();
            for (int i = 0; i < size; i++) {
                ImageModel item = com_alrador_modalisboa_data_models_ImageModelRealmProxy.createDetachedCopy(managedcollectionList.get(i), nextDepth, maxDepth, cache);
                unmanagedcollectionList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind the proxy realmObject with newObject's id and all four
     * lists, and returns that same proxy. Every linked item that is not cached goes to its type's
     * copyOrUpdate with update forced to true, whatever the caller asked.
     */
    static SangueNovoModel update(Realm realm, SangueNovoModelColumnInfo columnInfo, SangueNovoModel realmObject, SangueNovoModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface realmObjectTarget = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) realmObject;
        com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface realmObjectSource = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxyInterface) newObject;
        Table table = realm.getTable(SangueNovoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id written here is the value that matched this row in copyOrUpdate.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        RealmList<DesignerModel> candidatesList = realmObjectSource.realmGet$candidates();
        // Each list is built as a complete replacement: cached items reuse their managed result
        // and the rest are converted first.
        if (candidatesList != null) {
            RealmList<DesignerModel> candidatesManagedCopy = new RealmList<DesignerModel>();
            for (int i = 0; i < candidatesList.size(); i++) {
                DesignerModel candidatesItem = candidatesList.get(i);
                DesignerModel cachecandidates = (DesignerModel) cache.get(candidatesItem);
                if (cachecandidates != null) {
                    candidatesManagedCopy.add(cachecandidates);
                } else {
                    candidatesManagedCopy.add(com_alrador_modalisboa_data_models_DesignerModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_DesignerModelRealmProxy.DesignerModelColumnInfo) realm.getSchema().getColumnInfo(DesignerModel.class), candidatesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.candidatesColKey, candidatesManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored links are cleared
            // rather than kept.
            builder.addObjectList(columnInfo.candidatesColKey, new RealmList<DesignerModel>());
        }
        RealmList<PersonModel> juriesList = realmObjectSource.realmGet$juries();
        if (juriesList != null) {
            RealmList<PersonModel> juriesManagedCopy = new RealmList<PersonModel>();
            for (int i = 0; i < juriesList.size(); i++) {
                PersonModel juriesItem = juriesList.get(i);
                PersonModel cachejuries = (PersonModel) cache.get(juriesItem);
                if (cachejuries != null) {
                    juriesManagedCopy.add(cachejuries);
                } else {
                    juriesManagedCopy.add(com_alrador_modalisboa_data_models_PersonModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_PersonModelRealmProxy.PersonModelColumnInfo) realm.getSchema().getColumnInfo(PersonModel.class), juriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.juriesColKey, juriesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.juriesColKey, new RealmList<PersonModel>());
        }
        RealmList<ImageModel> backstageList = realmObjectSource.realmGet$backstage();
        if (backstageList != null) {
            RealmList<ImageModel> backstageManagedCopy = new RealmList<ImageModel>();
            for (int i = 0; i < backstageList.size(); i++) {
                ImageModel backstageItem = backstageList.get(i);
                ImageModel cachebackstage = (ImageModel) cache.get(backstageItem);
                if (cachebackstage != null) {
                    backstageManagedCopy.add(cachebackstage);
                } else {
                    backstageManagedCopy.add(com_alrador_modalisboa_data_models_ImageModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_ImageModelRealmProxy.ImageModelColumnInfo) realm.getSchema().getColumnInfo(ImageModel.class), backstageItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.backstageColKey, backstageManagedCopy);
        } else {
            builder.addObjectList(columnInfo.backstageColKey, new RealmList<ImageModel>());
        }
        RealmList<ImageModel> collectionList = realmObjectSource.realmGet$collection();
        if (collectionList != null) {
            RealmList<ImageModel> collectionManagedCopy = new RealmList<ImageModel>();
            for (int i = 0; i < collectionList.size(); i++) {
                ImageModel collectionItem = collectionList.get(i);
                ImageModel cachecollection = (ImageModel) cache.get(collectionItem);
                if (cachecollection != null) {
                    collectionManagedCopy.add(cachecollection);
                } else {
                    collectionManagedCopy.add(com_alrador_modalisboa_data_models_ImageModelRealmProxy.copyOrUpdate(realm, (com_alrador_modalisboa_data_models_ImageModelRealmProxy.ImageModelColumnInfo) realm.getSchema().getColumnInfo(ImageModel.class), collectionItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.collectionColKey, collectionManagedCopy);
        } else {
            builder.addObjectList(columnInfo.collectionColKey, new RealmList<ImageModel>());
        }
        // Applies everything collected in the builder to the existing row in one step; the target
        // row itself changes only here, though linked items may already have been written above.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned; it reads the new values from the row.
        return realmObject;
    }

    /**
     * Shows only the id and each list's length, never the linked objects, so printing cannot walk
     * a large or cyclic graph. Example: SangueNovoModel =
     * proxy[{id:a},{candidates:RealmList<DesignerModel>[2]},{juries:RealmList<PersonModel>[0]},{backstage:RealmList<ImageModel>[1]},{collection:RealmList<ImageModel>[3]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted one, yields a fixed text instead of failing on the
        // reads below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SangueNovoModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{candidates:");
        stringBuilder.append("RealmList<DesignerModel>[").append(realmGet$candidates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{juries:");
        stringBuilder.append("RealmList<PersonModel>[").append(realmGet$juries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backstage:");
        stringBuilder.append("RealmList<ImageModel>[").append(realmGet$backstage().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collection:");
        stringBuilder.append("RealmList<ImageModel>[").append(realmGet$collection().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row binding, so static helpers and other proxies can read this
     * object's key and Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: Realm file path, table name and object key.
     * Two proxies for the same row in the same file therefore share a hash even when obtained
     * separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves. Example: key 5
        // gives 5; key 4294967296, which is 1 shifted left by 32, gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, at the same version and with the same frozen state; field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Requires the exact same class, so a plain unmanaged SangueNovoModel never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) { return false; }

        com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy aSangueNovoModel = (com_alrador_modalisboa_data_models_SangueNovoModelRealmProxy)o;

        BaseRealm otherRealm = aSangueNovoModel.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept apart.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views at different snapshot versions compare unequal even for the same row, since each
        // may see different data.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSangueNovoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match; the same key in a different table was already ruled
        // out above.
        if (proxyState.getRow$realm().getObjectKey() != aSangueNovoModel.proxyState.getRow$realm().getObjectKey()) { return false; }

        return true;
    }
}
