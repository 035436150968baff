/*
 * Holds the home page payload parsed by Gson: banner lists, icon lists for two sections, hotViews
 * entries, lamorIcons entries and single entries for search, a point link and two more-links.
 * Where a field carries @SerializedName, the JSON key differs from the Java name; elsewhere
 * renaming a field also renames its key. The nested static classes are the element types. Their
 * string fields start as empty strings, so a key missing from the JSON leaves "" rather than null.
 * The top-level fields have no defaults and stay null when their key is absent.
 */
package com.dalmevel.hlj.union.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HomeModel {
    /**
     * No annotation, so this is read from the JSON key topBanner; it is null when that key is
     * absent.
     */
    private List<HomeBanner> topBanner;
    /**
     * JSON waistBanner fills beltBanner, using the same HomeBanner type as topBanner.
     */
    @SerializedName("waistBanner") private List<HomeBanner> beltBanner;
    /**
     * mapActivityIcons and serviceHallIcons both use HomeColumn, so the two icon sections share
     * one element shape.
     */
    @SerializedName("mapActivityIcons") private List<HomeColumn> homeColumnSecondList;
    /**
     * hotViews items carry only id, name and url, with no logo or login flag.
     */
    @SerializedName("hotViews") private List<HomeColumnInfo> columnInfoList;
    /**
     * lamorIcons maps to HomeWorker entries, whose link field is jumpUrl.
     */
    @SerializedName("lamorIcons") private List<HomeWorker> homeWorkerList;
    /**
     * These four single objects have no annotation; their JSON keys equal the field names, for
     * example homeWorkerMoreInfo.
     */
    private HomeColumn homeColumnInfoMoreInfo;
    private HomeColumn homeWorkerMoreInfo;
    private HomePoint homePoint;
    private HomeSearch homeSearch;
    @SerializedName("serviceHallIcons") private List<HomeColumn> homeColumnList;

    /**
     * Getters hand back the stored list itself, so a caller that modifies it changes this model.
     */
    public final List<HomeBanner> getBeltBanner() {
        return this.beltBanner;
    }

    public final List<HomeColumnInfo> getColumnInfoList() {
        return this.columnInfoList;
    }

    public final HomeColumn getHomeColumnInfoMoreInfo() {
        return this.homeColumnInfoMoreInfo;
    }

    public final List<HomeColumn> getHomeColumnList() {
        return this.homeColumnList;
    }

    public final List<HomeColumn> getHomeColumnSecondList() {
        return this.homeColumnSecondList;
    }

    public final HomePoint getHomePoint() {
        return this.homePoint;
    }

    public final HomeSearch getHomeSearch() {
        return this.homeSearch;
    }

    public final List<HomeWorker> getHomeWorkerList() {
        return this.homeWorkerList;
    }

    public final HomeColumn getHomeWorkerMoreInfo() {
        return this.homeWorkerMoreInfo;
    }

    public final List<HomeBanner> getTopBanner() {
        return this.topBanner;
    }

    /**
     * Setters replace the reference without a null check; after passing null the matching getter
     * returns null.
     */
    public final void setBeltBanner(List<HomeBanner> list) {
        this.beltBanner = list;
    }

    public final void setColumnInfoList(List<HomeColumnInfo> list) {
        this.columnInfoList = list;
    }

    public final void setHomeColumnInfoMoreInfo(HomeColumn homeColumn) {
        this.homeColumnInfoMoreInfo = homeColumn;
    }

    public final void setHomeColumnList(List<HomeColumn> list) {
        this.homeColumnList = list;
    }

    public final void setHomeColumnSecondList(List<HomeColumn> list) {
        this.homeColumnSecondList = list;
    }

    public final void setHomePoint(HomePoint homePoint) {
        this.homePoint = homePoint;
    }

    public final void setHomeSearch(HomeSearch homeSearch) {
        this.homeSearch = homeSearch;
    }

    public final void setHomeWorkerList(List<HomeWorker> list) {
        this.homeWorkerList = list;
    }

    public final void setHomeWorkerMoreInfo(HomeColumn homeColumn) {
        this.homeWorkerMoreInfo = homeColumn;
    }

    public final void setTopBanner(List<HomeBanner> list) {
        this.topBanner = list;
    }

    /**
     * HomePoint and HomeSearch share the same four fields; loginFlag is an int and is 0 when its
     * key is absent.
     */
    public static final class HomePoint {
        private String id = "";
        private int loginFlag;
        private String name = "";
        private String url = "";

        public final String getId() {
            return this.id;
        }

        public final int getLoginFlag() {
            return this.loginFlag;
        }

        public final String getName() {
            return this.name;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setLoginFlag(int i) {
            this.loginFlag = i;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setUrl(String str) {
            this.url = str;
        }
    }


    /**
     * Has the same fields as HomePoint but is a distinct type, so one cannot be passed where the
     * other is expected.
     */
    public static final class HomeSearch {
        private String id = "";
        private int loginFlag;
        private String name = "";
        private String url = "";

        public final String getId() {
            return this.id;
        }

        public final int getLoginFlag() {
            return this.loginFlag;
        }

        public final String getName() {
            return this.name;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setLoginFlag(int i) {
            this.loginFlag = i;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setUrl(String str) {
            this.url = str;
        }
    }


    /**
     * HomeBanner reads its link from the snake_case key jump_url, unlike HomeWorker, which reads
     * jumpUrl.
     */
    public static final class HomeBanner {
        @SerializedName("jump_url") private String detailUrl = "";
        private String cover = "";
        private String title = "";
        private String id = "";

        public final String getCover() {
            return this.cover;
        }

        public final String getDetailUrl() {
            return this.detailUrl;
        }

        public final String getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setCover(String str) {
            this.cover = str;
        }

        public final void setDetailUrl(String str) {
            this.detailUrl = str;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setTitle(String str) {
            this.title = str;
        }
    }


    /**
     * HomeColumn is HomePoint's shape plus a logo; it serves both icon lists and the two more-link
     * entries.
     */
    public static final class HomeColumn {
        private String id = "";
        private String logo = "";
        private int loginFlag;
        private String name = "";
        private String url = "";

        public final String getId() {
            return this.id;
        }

        public final int getLoginFlag() {
            return this.loginFlag;
        }

        public final String getLogo() {
            return this.logo;
        }

        public final String getName() {
            return this.name;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setLoginFlag(int i) {
            this.loginFlag = i;
        }

        public final void setLogo(String str) {
            this.logo = str;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setUrl(String str) {
            this.url = str;
        }
    }


    /**
     * HomeWorker has no loginFlag; all six fields are strings that default to "".
     */
    public static final class HomeWorker {
        private String content = "";
        private String headImg = "";
        private String honour = "";
        private String id = "";
        private String jumpUrl = "";
        private String name = "";

        public final String getContent() {
            return this.content;
        }

        public final String getHeadImg() {
            return this.headImg;
        }

        public final String getHonour() {
            return this.honour;
        }

        public final String getId() {
            return this.id;
        }

        public final String getJumpUrl() {
            return this.jumpUrl;
        }

        public final String getName() {
            return this.name;
        }

        public final void setContent(String str) {
            this.content = str;
        }

        public final void setHeadImg(String str) {
            this.headImg = str;
        }

        public final void setHonour(String str) {
            this.honour = str;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setJumpUrl(String str) {
            this.jumpUrl = str;
        }

        public final void setName(String str) {
            this.name = str;
        }
    }


    /**
     * HomeColumnInfo is the smallest element type, with id, name and url all defaulting to "".
     */
    public static final class HomeColumnInfo {
        private String id = "";
        private String name = "";
        private String url = "";

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setUrl(String str) {
            this.url = str;
        }
    }
}
