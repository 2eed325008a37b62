/*
 * Declares the Realm getter and setter pairs for an image record: its id, url, link, title and the
 * optional size, tag and style values. Realm reads and writes every stored field through one of
 * these pairs.
 */
package io.realm;

public interface com_alrador_modalisboa_data_models_ImageModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$url();
    public void realmSet$url(String url);
    public String realmGet$link();
    public void realmSet$link(String link);
    public Boolean realmGet$isPub();
    public void realmSet$isPub(Boolean isPub);
    /**
     * Width and height use Integer, so an image may have no size stored; unboxing a null value
     * throws a NullPointerException.
     */
    public Integer realmGet$width();
    public void realmSet$width(Integer width);
    public Integer realmGet$height();
    public void realmSet$height(Integer height);
    public String realmGet$title();
    public void realmSet$title(String title);
    public Integer realmGet$tagRes();
    public void realmSet$tagRes(Integer tagRes);
    public Boolean realmGet$isAllCaps();
    public void realmSet$isAllCaps(Boolean isAllCaps);
}
