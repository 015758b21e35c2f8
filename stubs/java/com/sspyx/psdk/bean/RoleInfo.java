/*
 * Stand-in for the SSP game SDK's role bean: a role report, tagged with its type.
 */
package com.sspyx.psdk.bean;

public class RoleInfo {
    private final int type;
    private final String serverId;
    private final String serverName;
    private final String roleId;
    private final String roleName;
    private final int roleLevel;
    private final String guildName;
    private final String balance;
    private final int vipLevel;
    private final long createTime;

    public RoleInfo(int type, String serverId, String serverName, String roleId, String roleName, int roleLevel,
                    String guildName, String balance, int vipLevel, long createTime) {
        this.type = type;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.guildName = guildName;
        this.balance = balance;
        this.vipLevel = vipLevel;
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "type=" + type + " serverId=" + serverId + " serverName=" + serverName + " roleId=" + roleId + " roleName=" + roleName
                + " roleLevel=" + roleLevel + " guildName=" + guildName + " balance=" + balance + " vipLevel=" + vipLevel + " createTime=" + createTime;
    }
}
