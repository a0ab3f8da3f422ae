// Stand-in for Minecraft's player Inventory: 36 slots, armour (feet 0 to head 3) and the off hand; each carried stack is ticked.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** Puts the stack onto matching stacks, then into the first empty slot; false when it does not fit. */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack slot = f_35974_.get(i);
			if (ItemStack.m_150942_(slot, stack)) {
				int moved = Math.min(stack.m_41613_(), slot.m_41720_().m_41459_() - slot.m_41613_());
				slot.m_41764_(slot.m_41613_() + moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		return stack.m_41619_();
	}

	/** Removes up to maxCount matching items (all of them when maxCount is 0 or less) and returns how many. */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int removed = 0;
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (stack.m_41619_() || !predicate.test(stack))
					continue;
				int take = maxCount <= 0 ? stack.m_41613_() : Math.min(maxCount - removed, stack.m_41613_());
				removed += take;
				stack.m_41774_(take);
				if (stack.m_41619_())
					list.set(i, ItemStack.f_41583_);
				if (maxCount > 0 && removed >= maxCount)
					return removed;
			}
		return removed;
	}

	public void tick() {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).m_41619_())
					list.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
	}

	@Override
	public void m_6596_() {
	}

	@Override
	public void m_6211_() {
		compartments.forEach(List::clear);
	}
}
