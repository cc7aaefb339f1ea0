/*
 * Holds named event rules parsed from a JSON config into one shared set. parse keeps each entry
 * whose value is an object with a non-empty comma-separated "k" field. For example, {"buy": {"k":
 * "pay,order", "v": "x"}} yields a rule named buy with keys pay and order. Each accessor returns
 * null when CrashShieldHandler flags its receiver, and hands any throwable to it instead of
 * throwing.
 */
package view.tracking

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/*
* 类描述: 该 class 表示服务器配置中的一个自定义事件规则。
**/
@androidx.annotation.RestrictTo(value = [androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP])
class EventRule private constructor(private val name: String, private val keyRules: List<String>, private val valueRule: String) {
    /**
     * 获取此规则的名称
     */
    fun getName(): String? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null

        }

        try {
            return name
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return null

        }

    }

    /**
     * 获取规则列表
     */
    fun getKeyRules(): ArrayList<String>? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }

        return try {
            // Returns a copy, so callers cannot change the rule's keys.
            ArrayList(keyRules)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            null

        }

    }

    companion object Parser {
        /**
         * EventRule keeps identity equality, so the set never merges rules and parsing the same
         * JSON twice stores each rule twice. Nothing here removes entries.
         */
        private val rules = CopyOnWriteArraySet<EventRule>()

        @JvmStatic
        fun getRules() : CopyOnWriteArraySet<EventRule>? {
            if (CrashShieldHandler.isObjectCrashing(EventRule::class.java)) {
                return null
            }
            return try {
                rules
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, EventRule::class.java)
                null
            }
        }

        /**
         * 解析json对象中的事件规则
         */
        fun parse(json: JSONObject) {
            val keys: Iterator<String> = json.keys()
            while (keys.hasNext()) {
                val event = keys.next()
                val rule: JSONObject = json.optJSONObject(event) ?: continue
                val keyRule = rule.optString("k")
                val valueRule = rule.optString("v")
                if (keyRule.isEmpty()) {
                    continue
                }
                getRules() !!.add(EventRule(event, keyRule.split(","), valueRule))
            }
        }
    }
}
