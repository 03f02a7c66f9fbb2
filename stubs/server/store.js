// Stands in for the database behind the app's REST back end: named collections of plain JSON rows,
// loaded from seed/api/*.json (one file per collection, the file name is the collection name;
// "@today-N" in a value stands for the date N days ago),
// kept in memory and written back to .data/store.json whenever a request changes them.
const fs = require('fs');
const path = require('path');

class Store {
  constructor(seedDir, file) {
    this.file = file;
    this.data = {};
    for (const f of fs.readdirSync(seedDir).filter((n) => n.endsWith('.json'))) {
      const text = fs.readFileSync(path.join(seedDir, f), 'utf8');
      // "@today-N" in a seed value is the date N days before the server started.
      this.data[path.basename(f, '.json')] = JSON.parse(text.replace(/@today-(\d+)/g, (_, n) => stamp(new Date(Date.now() - n * 86400000)).slice(0, 10)));
    }
    // Only collections that requests changed are kept in the file, so the others follow the seeds.
    this.changed = fs.existsSync(file) ? JSON.parse(fs.readFileSync(file, 'utf8')) : {};
    Object.assign(this.data, this.changed);
  }

  // A collection; an unknown name starts empty. Object-valued seed files (settings) are returned as is.
  all(name) {
    if (!(name in this.data)) this.data[name] = [];
    return this.data[name];
  }

  find(name, pred) {
    return this.all(name).find(pred);
  }

  filter(name, pred) {
    return this.all(name).filter(pred);
  }

  nextId(name) {
    return this.all(name).reduce((m, r) => Math.max(m, Number(r.id) || 0), 0) + 1;
  }

  insert(name, row) {
    const rows = this.all(name);
    const now = stamp();
    const full = { id: this.nextId(name), created_at: now, updated_at: now, ...row };
    rows.push(full);
    this.save(name);
    return full;
  }

  update(name, pred, patch) {
    const rows = this.filter(name, pred);
    for (const r of rows) Object.assign(r, patch, { updated_at: stamp() });
    if (rows.length) this.save(name);
    return rows;
  }

  remove(name, pred) {
    const rows = this.all(name);
    const keep = rows.filter((r) => !pred(r));
    const removed = rows.length - keep.length;
    this.data[name] = keep;
    if (removed) this.save(name);
    return removed;
  }

  save(name) {
    this.changed[name] = this.data[name];
    fs.mkdirSync(path.dirname(this.file), { recursive: true });
    fs.writeFileSync(this.file, JSON.stringify(this.changed));
  }
}

// The back end's time format: "YYYY-MM-DD HH:MM:SS" in UTC.
function stamp(d = new Date()) {
  return d.toISOString().replace('T', ' ').slice(0, 19);
}

module.exports = { Store, stamp };
