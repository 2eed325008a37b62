/*
 * Declares Realm's paired get and set accessors for the market item model's fields. All of them
 * are strings except tags.
 */
package io.realm;

public interface com_alrador_modalisboa_data_models_MarketItemModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$img();
    public void realmSet$img(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * tags is a RealmList of plain strings, not of linked objects.
     */
    public RealmList<String> realmGet$tags();
    public void realmSet$tags(RealmList<String> value);
}
