/*
 * Declares Realm's accessor pairs for a frame model: the imagem string and a RealmList of hashtag
 * strings.
 */
package io.realm;

public interface com_alrador_modalisboa_data_models_PhotobootFrameModelRealmProxyInterface {
    public String realmGet$imagem();
    public void realmSet$imagem(String value);
    public RealmList<String> realmGet$hashtags();
    public void realmSet$hashtags(RealmList<String> value);
}
