// Stand-in for MZBanner (com.zhouwei.mzbanner.holder.MZHolderCreator): gives a new page holder each
// time it is asked.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
