/*
 * Gson model of a news resource's detail: its identity, source, author and share content, plus
 * per-user states and totals for comments, likes, collects and shares. The defaults of "" and 0
 * stay when a key is absent, because Gson builds the object through its no-arg constructor.
 */
package com.dalmevel.hlj.union.module.news_detail

import com.google.gson.annotations.SerializedName

class ResourceInfo{
    var id = ""

    @SerializedName("source_from")
    var sourceForm =""
    var title = ""
    var author = ""
    @SerializedName("share_info")
    var shareInfo = ShareInfo()

    /**
     * Nested object under share_info, holding the title, text, link and cover used for sharing.
     */
    class ShareInfo{
        @SerializedName("share_title")
        var title =""

        @SerializedName("share_content")
        var content = ""

        @SerializedName("share_link")
        var url=""

        @SerializedName("share_cover")
        var imgUrl=""
    }

    /*评论状态*/
    @SerializedName("isTopic")
    var commentStatus = 0
    /*点赞状态*/
    @SerializedName("isLike")
    var zanStatus = 0
    /*是否收藏*/
    @SerializedName("isCollect")
    var collectStatus=0
    /*分享状态*/
    @SerializedName("isShare")
    var shareStatus = 0
    /*收藏总量*/
    @SerializedName("collectionNum")
    var collectCount = 0
    /*点赞总量*/
    @SerializedName("thumbsUpNum")
    var zanCount = 0
    /*评论总量*/
    @SerializedName("commentNum")
    var commentCount = 0

    @SerializedName("liked")
    var isZan = 0
    @SerializedName("collected")
    var isCollect = 0
}
