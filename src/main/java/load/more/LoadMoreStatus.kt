/*
 * Lists the four footer states that LoadMoreView.setStatus maps onto views.
 */
package load.more

/*
 * 类描述:上拉加载更多状态
 */
enum class LoadMoreStatus {
    Complete, Loading, Fail, End
}
