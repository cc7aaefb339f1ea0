package com.pelbemex.cn.sku.agent;

/**
 * Type the activity component is cast to when {@link com.pelbemex.cn.sku.agent.AgentListActivity} is injected.
 */
public interface AgentListActivityEntryPoint {
}
