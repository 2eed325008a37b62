/*
 * Declares the getter and setter pairs through which Realm reads and writes each stored field of a
 * configuration record, including a list of photobooth frames.
 */
package io.realm;

import com.alrador.modalisboa.data.models.PhotobootFrameModel;

public interface com_alrador_modalisboa_data_models_ConfigurationModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$topic();
    public void realmSet$topic(String value);
    public String realmGet$program();
    public void realmSet$program(String value);
    /**
     * The list is a RealmList, so each element is a PhotobootFrameModel held by Realm rather than
     * a plain Java copy.
     */
    public RealmList<PhotobootFrameModel> realmGet$photoBooth();
    public void realmSet$photoBooth(RealmList<PhotobootFrameModel> value);
    public String realmGet$androidMinimumVersion();
    public void realmSet$androidMinimumVersion(String value);
}
